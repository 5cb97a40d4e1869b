/*
 * Runs the login screen and hands off to the home screen once login succeeds. initView sets which
 * controls show from app settings and then calls subscribeUI, which wires the observers and
 * buttons and ends by trying to refresh a stored token. A token refresh, a form login or a
 * completed SSO exchange leads to doLogin, which starts the view model's post-login operations.
 * The postLoginOutput observer then sends the user to a password change, to a privacy document, or
 * to goToMain. onActivityResult resumes that chain when those screens return. The privacy values
 * saved in the view model and the fromNotification flag carry state between these steps.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.databinding.ActivityLoginBinding
import com.lorsalia.nm.carsharing.services.PushNotificationsUtils
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.architecture.builders.activity.BottomMenuItem
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.alerts.SuccessDialog
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement
import it.lynx.connect.utils.Utilities
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class LoginActivity : BaseActivity<LorsaLiaApplication, ActivityLoginBinding>() {
    override var navigationHostFragmentID: Int? = 0

    companion object {
        /**
         * Request codes matched in onActivityResult to resume the flow after the privacy screen or
         * the password change screen returns.
         */
        const val KEY_PRIVACY_ACCEPTED = 1
        const val KEY_PASSWORD_CHANGED = 2
    }

    override val fragmentDecorator: IActivityDecorator<ActivityLoginBinding>? = null

    override fun createViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(
            layoutInflater
        )
    }

    override fun appTheme():Int? {
        return app.actualTheme
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    val viewModel: LoginViewModel by viewModels()

    var fromNotification = false

    override fun initView() {
        // Injection comes first so the view model's dependencies are in place before
        // onNavigationStarted and the observers below use it.
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)

        // True if the launching intent carries any of the three notification extras; goToMain
        // reads this to decide whether to forward them to the home screen.
        fromNotification = intent.hasExtra("notificationKey") || intent.hasExtra(
            "notificationId"
        ) || intent.hasExtra(
            "category"
        )

        binding.root.setOnLongClickListener(CatalogLongClickListener(this))
        // The form layout and the SSO description depend on the same flag, so exactly one of the
        // two is visible.
        binding.formLayout.visibility = if (app.isFormLoginType) View.VISIBLE else View.GONE
        binding.recoveryPassword.visibility = if (app.canManagePassword()) View.VISIBLE else View.GONE
        // A null or empty FAQ URL hides the link, so its click handler never opens a blank page.
        binding.linkFaq.visibility = if (app.appSettings?.faqUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ssoDescription.visibility = if (app.isFormLoginType) View.GONE else View.VISIBLE

        binding.txtUsername.initConfig(
            EditTextBottomElement.Config(
                keyboardType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
        )

        binding.txtPassword.initConfig(config = EditTextBottomElement.Config(privacyMode = true))

        binding.btnRegistrati.visibility = if (app.showRegisterButton()) View.VISIBLE else View.GONE

        // Runs after the visibility setup because subscribeUI ends by starting the token refresh.
        subscribeUI()
    }

    override fun onBackPressed() {
        // Closes this activity and every activity below it in the task, instead of returning to a
        // previous screen.
        finishAffinity()
    }

    private fun subscribeUI() {

        viewModel.serverLogin().observe(this) {
            // A true result continues with doLogin; false shows an error whose message is
            // formatted with the call-center number from the app settings.
            if (it) doLogin()
            else {
                ErrorDialog(
                    getString(R.string.errore_post_login).format(app.appSettings?.callCenterNumber),
                    R.mipmap.ic_launcher
                ).show(supportFragmentManager)
            }
        }

        viewModel.postLoginOutput.observe(this) {
            if (it.isSuccess()) {
                app.showNotificationsHistory = it.getShowNotificationsHistory()
                loading = false
                // The privacy values are kept in the view model so the password-change branch of
                // onActivityResult can read them later.
                viewModel.privacyRequired = it.privacyRequired()
                viewModel.privacyDocumentPath = it.getPrivacyDocumentPath()

                PushNotificationsUtils.init(this)


                // Priority order: a password change comes first; otherwise the privacy page opens
                // only when it is required and has a non-empty path; otherwise the home screen
                // opens.
                if (it.changePasswordEnabled())
                    viewModel.goToChangePasswordActivity(this)

                else if (viewModel.privacyRequired && viewModel.privacyDocumentPath.isNotEmpty())
                    viewModel.goToPrivacyRequiredWebview(this)

                else
                    goToMain()
            } else {
                // errorShowed makes each failed output show its dialog at most once, even if the
                // observer delivers the same value again. A failure with a null errorCode shows
                // nothing and leaves loading unchanged.
                if (!it.errorShowed && it.errorCode != null) {
                    it.errorShowed = true
                    loading = false
                    ErrorDialog(
                        getString(R.string.connection_error).format(it.errorCode),
                        R.mipmap.ic_launcher
                    ).show(supportFragmentManager)
                }

            }
        }


        // Submitting from the password field always uses form login, whatever the login type.
        binding.txtPassword.onSubmit {
            loading = true
            doFormLogin()
        }
        // For SSO, the authorization result is handled in the SSO_AUTH_REQUEST_CODE branch of
        // onActivityResult.
        binding.btnAccedi.setOnDebouncedClickListener {
            loading = true
            if (app.isFormLoginType) {
                doFormLogin()
            } else {
                OAuthManager.doSsoLogin(this)
            }
        }

        binding.btnRegistrati.setOnDebouncedClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java).apply {
                    // NO_ENDPOINT_URL is passed as true together with the registration URL and
                    // title.
                    putExtra("url", app.appSettings?.registrationUrl)
                    putExtra("NO_ENDPOINT_URL", true)
                    putExtra("title", getString(R.string.button_registrati))
                }
            )
        }

        binding.recoveryPassword.setOnDebouncedClickListener {
            startActivity(
                Intent(this, ForgotPasswordActivity::class.java)
            )
        }

        binding.linkFaq.setOnDebouncedClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java).apply {
                    putExtra("url", app.appSettings?.faqUrl)
                    putExtra("NO_ENDPOINT_URL", true)
                    putExtra("title", getString(R.string.menu_funzioni_faq))
                }
            )
        }

        // Runs last, so the observers above are registered before any login result can arrive.
        userIsLogged()
    }


    /**
     * Validates the input locally before contacting the server. Success continues with doLogin. An
     * invalid_grant denial shows the same credentials message as a local validation failure; any
     * other denial shows a connection error with the exception code.
     */
    private fun doFormLogin() {
        // Only the username is trimmed; spaces in the password are kept.
        val username = binding.txtUsername.value.trim()
        val password = binding.txtPassword.value

        if (controlCredentialInput(username, password)) {
            OAuthManager.doFormLogin(context = this,
                username,
                password,
                onSuccess = {
                    doLogin()
                },
                onDenied = { exception ->
                    this.loading = false
                    if (exception.error == "invalid_grant")
                        ErrorDialog(getString(R.string.errore_messaggio), R.mipmap.ic_launcher).show(
                            supportFragmentManager
                        )
                    else ErrorDialog(
                        getString(R.string.connection_error).format(exception.code.toString()),
                        R.mipmap.ic_launcher
                    ).show(
                        supportFragmentManager
                    )
                })
        } else {
            ErrorDialog(getString(R.string.errore_messaggio), R.mipmap.ic_launcher).show(
                supportFragmentManager
            )
            loading = false
        }
    }


    private fun controlCredentialInput(username: String, password: String): Boolean {
        return !(username.isBlank() || !username.contains("@") || username.length < 8 || !username.substring(
            username.lastIndexOf("@") + 1
        ).contains(".") || password.isBlank() || password.length < 8)
    }


    /**
     * Shows the loader and tries to refresh the stored token. Success goes to doLogin; failure
     * only hides the loader and leaves the user on the login form.
     */
    private fun userIsLogged() {
        loading = true

        OAuthManager.doRefrehToken(
            this,
            {
                doLogin()
            },
            {
                loading = false
            },
        )
    }

    private fun doLogin() {
        // The loaded state is used only as a presence check: with no stored auth state, the loader
        // is hidden and nothing else happens.
        val authState: AuthState = OAuthManager.loadAuthState(this)
            ?: run {
                loading = false
                return
            }
        // The push token input is filled before the post-login operations run.
        viewModel.populatePushNotificationsTokenInput(
            this
        )
        viewModel.doPostLoginOperations()
    }


    /**
     * Builds the bottom menu, stores it on the app as footerMenuItems, and starts HomeActivity
     * with any notification extras, without a transition animation.
     */
    private fun goToMain() {

        val menuItems = createDynamicMenuItemArray()
        val tabOptionItem =
            ActivityConstructor.Builder()
                .addMenuItem(menuItems)
                .build()

        app.footerMenuItems = tabOptionItem

        // Stays null unless the screen was opened from a notification; a missing key becomes an
        // empty string, so the map always holds all three keys.
        val extras = if (!fromNotification) null else intent.extras?.let {
            val notificationKey = if (intent.hasExtra("notificationKey")) it.get(
                "notificationKey"
            ) as String else ""
            val notificationId = if (intent.hasExtra("notificationId")) it.get(
                "notificationId"
            ) as String else ""

            val category = if (intent.hasExtra("category")) it.get(
                "category"
            ) as String else ""

            mutableMapOf<String, String>().apply {
                put("notificationKey", notificationKey)
                put("notificationId", notificationId)
                put("category", category)
            }
        }

        TabActivity.start(
            this,
            tabOptionItem,
            extras,
            targetClass = HomeActivity::class.java,
            args = Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        // Zero enter and exit animations, together with FLAG_ACTIVITY_NO_ANIMATION, suppress the
        // transition.
        overridePendingTransition(0, 0)
    }

    /**
     * The dashboard item always comes first. TabMenu entries whose rules pass follow in enum
     * order. An Account item may be appended at the end.
     */
    private fun createDynamicMenuItemArray(): ArrayList<BottomMenuItem> {
        val menuItems: ArrayList<BottomMenuItem> = arrayListOf()

        // Aggiunge a priori la voce condivisa dashboard
        menuItems.add(
            BottomMenuItem(
                R.navigation.home_dashboard_navigation,
                getString(R.string.icon_dashboard),
                R.mipmap.nav_prenoto_off,
                selected = false
            )
        )

        TabMenu.values().filter {
            app.roleManager.checkRule(it.rules)
        }.forEach {
            // Caps the menu at 5 items; allowed entries past the cap are dropped.
            if (menuItems.size < 5)
                menuItems.add(BottomMenuItem(it.navigationID, getString(it.label), it.icon))
        }

        // Account is appended only when there is room and the current count passes
        // Utilities.numberIsEven. It starts selected only when the roles include MY_AUTO's code
        // and the menu held exactly 2 items (dashboard plus one tab) before it was added.
        if (menuItems.size < 5 && Utilities.numberIsEven(menuItems.size))
            menuItems.add(
                BottomMenuItem(
                    TabMenu.ACCOUNT.navigationID,
                    getString(TabMenu.ACCOUNT.label),
                    TabMenu.ACCOUNT.icon,
                    app.roleManager.rolesManager?.roles?.contains(Role.MY_AUTO.code) == true && menuItems.size == 2
                )
            )

        return menuItems
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // OK opens the home screen; a cancel leaves the user on the login screen without
            // resetting loading.
            KEY_PRIVACY_ACCEPTED -> {
                if (resultCode == RESULT_OK)
                    goToMain()
                else if (resultCode == RESULT_CANCELED) return
            }

            KEY_PASSWORD_CHANGED -> {
                if (resultCode == RESULT_OK) {
                    // Unlike the postLoginOutput observer, only privacyRequired is checked here,
                    // not the document path.
                    if (viewModel.privacyRequired)
                        viewModel.goToPrivacyRequiredWebview(this)

                    else
                        goToMain()
                }
            }

            // SSO authorization result
            OAuthManager.SSO_AUTH_REQUEST_CODE -> {
                // With no result data, the SSO result is ignored.
                if (data != null) {
                    val authorizationResponse = AuthorizationResponse.fromIntent(data)
                    val authorizationResponseException =
                        AuthorizationException.fromIntent(data)

                    val authState: AuthState? =
                        OAuthManager.loadAuthState(this)
                    // The stored auth state is updated with both the response and the exception,
                    // then saved.
                    authState?.update(
                        authorizationResponse,
                        authorizationResponseException
                    )
                    OAuthManager.saveAuthState(this, authState!!)

                    if (authorizationResponseException != null) {
                        // Closing this dialog finishes the activity; the code below still runs,
                        // and stops at the response check if there is no response.
                        ErrorDialog(authorizationResponseException.localizedMessage!!, R.mipmap.ic_launcher, {
                            finish()
                        }).show(supportFragmentManager)
                    }

                    if (authorizationResponse == null) return
                    val tokenExchangeRequest =
                        authorizationResponse.createTokenExchangeRequest()


                    // Exchanges the authorization code for tokens. Success hides the loader and
                    // asks the view model for the server login, whose true or false result the
                    // serverLogin observer handles. Failure hides the loader and shows the error
                    // message.
                    OAuthManager.performTokenRequest(
                        this,
                        tokenExchangeRequest,
                        {
                            loading = false
                            viewModel.callServerLogin()
                        },
                        {
                            loading = false
                            SuccessDialog(
                                it.localizedMessage.orEmpty(),
                                R.mipmap.ic_launcher
                            ).show(supportFragmentManager)
                        }
                    )
                }
            }
        }
    }
}
