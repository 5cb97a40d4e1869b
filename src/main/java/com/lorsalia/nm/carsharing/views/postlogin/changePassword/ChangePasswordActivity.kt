/*
 * Shows a change-password screen with three masked fields and a confirm button, and reports the
 * outcome in dialogs. initView injects the view model's dependencies, sets up the toolbar and
 * fields, then calls subscribeUI to wire the button and the result observer. A click reaches the
 * view model only when the new password and its confirmation match. The observer clears the
 * loading flag that the click set. On success, the lambda given to SuccessDialog sets RESULT_OK
 * and finishes the activity.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityChangePasswordBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.alerts.SuccessDialog
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement

class ChangePasswordActivity : BaseActivity<LorsaLiaApplication, ActivityChangePasswordBinding>() {

    private val viewModel : ChangePasswordViewModel by viewModels()

    override fun appTheme() = app.actualTheme

    override fun progressDialog() = InfiniteLoaderDialog()
    override val fragmentDecorator: IActivityDecorator<ActivityChangePasswordBinding>?
        get() = null
    override fun createViewBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Fills the view model's lateinit accountRepository, so this must run before any click
        // reaches changePassword, or that property access throws.
        app.repositoryComponent.inject(viewModel)

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.setTitle(getString(R.string.cambio_password_title).capitalize())
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.update(this@ChangePasswordActivity, navHostFragment, true, true)

        viewModel.onNavigationStarted(app)

        with(binding) {

            // privacyMode masks the input in all three fields.
            txtCurrentPswd.initConfig(
                EditTextBottomElement.Config(privacyMode = true)

            )

            txtNewPswd.initConfig(EditTextBottomElement.Config(privacyMode = true)
            )

            txtConfirmNewPswd.initConfig(EditTextBottomElement.Config(privacyMode = true)
            )

        }

        subscribeUI()
    }

    override var navigationHostFragmentID: Int? = null

    private fun subscribeUI() {

        with(binding) {

            btnConferma.setOnDebouncedClickListener {
                // Only the new password and its confirmation are compared. For example, "abc"
                // against "abd" shows the error dialog and sends no request, while the current
                // password is passed on without a check.
                if (dataInputValid()) {
                    // Set here and cleared by the passwordChanged observer when a result arrives.
                    loading = true
                    with(binding) {
                        viewModel.changePassword(
                            txtCurrentPswd.value,
                            txtNewPswd.value,
                            txtConfirmNewPswd.value
                        )
                    }
                } else {
                    ErrorDialog(
                        getString(R.string.change_password_failure_text),
                        R.mipmap.ic_targa_logo
                    ).show(
                        supportFragmentManager
                    )
                }
            }

            // Registered once in initView with the activity as lifecycle owner, so each later
            // Boolean from the view model ends the loading state and picks the success or error
            // dialog.
            viewModel.passwordChanged().observe(this@ChangePasswordActivity, Observer {

                loading = false

                if (it) {
                    SuccessDialog(
                        getString(R.string.changed_password_success_text),
                        R.mipmap.ic_targa_logo,
                        {
                            // RESULT_OK tells the calling activity that the password was changed
                            // before this screen closes.
                            setResult(RESULT_OK)
                            finish()
                        },
                        ""
                    ).show(
                        supportFragmentManager
                    )
                } else {
                    ErrorDialog(
                        getString(R.string.change_password_failure_text_generic),
                        R.mipmap.ic_targa_logo
                    ).show(
                        supportFragmentManager
                    )
                }
            })

        }

    }

    /**
     * Uses plain string equality, so letter case and spaces count.
     */
    private fun dataInputValid() =
        binding.txtNewPswd.value == binding.txtConfirmNewPswd.value
}
