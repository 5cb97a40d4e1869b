/*
 * Screen where a user asks for a password reset by email. initView injects the view model's
 * dependencies, sets up the toolbar and description text, then calls subscribeUI. subscribeUI
 * wires the send button to the view model and observes its result. A click checks the address,
 * sets loading and starts the request. The observer clears loading and shows a success or failure
 * dialog.
 */
package com.lorsalia.nm.carsharing.views.login.forgotPassword

import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ForgotPasswordLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.alerts.SuccessDialog

class ForgotPasswordActivity : BaseActivity<LorsaLiaApplication, ForgotPasswordLayoutBinding>() {

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override var navigationHostFragmentID: Int? = 0
    override var fragmentDecorator: IActivityDecorator<ForgotPasswordLayoutBinding>? = null

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ForgotPasswordLayoutBinding {
        return ForgotPasswordLayoutBinding.inflate(layoutInflater)
    }

    override fun progressDialog() = InfiniteLoaderDialog()

    override fun initView() {
        // Must run before any view model call: it fills the view model's lateinit repository,
        // which resetPassword reads, so a later injection would fail on first access.
        app.repositoryComponent.inject(viewModel)

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.setTitle(getString(R.string.recupera_password).capitalize())
        binding.toolbar.showBottomHeader(true)
        binding.toolbar.update(this, navHostFragment, true, true)

        viewModel.onNavigationStarted(app)

        // split the description after the first "d" onto two lines
        binding.description2.text = getString(R.string.cambio_password_inserisci_email_second_part).substring(0, getString(R.string.cambio_password_inserisci_email_second_part).indexOf("d", 0, false) + 1) + "\n" + getString(R.string.cambio_password_inserisci_email_second_part).substring(getString(R.string.cambio_password_inserisci_email_second_part).indexOf("d", 0, false) + 1, getString(R.string.cambio_password_inserisci_email_second_part).length)

        subscribeUI()
    }

    private fun subscribeUI() {
        binding.btnSendRequest.setOnDebouncedClickListener {
            // Blank input is ignored silently, with no dialog, while a non-blank but malformed
            // address gets the error dialog below.
            if (!binding.txtEmail.value.isBlank()) {
                if (controlCredentialInput(binding.txtEmail.value)){
                    loading = true
                    viewModel.resetPassword(binding.txtEmail.value)
                }
                else ErrorDialog(getString(R.string.errore_messaggio), R.mipmap.ic_launcher).show(supportFragmentManager)
            }
        }

        viewModel.passwordResetted().observe(this) { resetted ->
            loading = false
            if (resetted){
                // Confirming the success dialog finishes this activity, while the failure branch
                // keeps the screen open so the user can retry.
                SuccessDialog(getString(R.string.forgot_password_success_text), R.mipmap.ic_targa_logo, {
                    finish()
                }, getString(R.string.forgot_password_success_title))
                    .show(supportFragmentManager)
            }
            else{
                ErrorDialog(getString(R.string.forgot_password_failure_text), R.mipmap.ic_targa_logo).show(supportFragmentManager)
            }
        }
    }

    private fun controlCredentialInput(username: String): Boolean {
        return if (username.isBlank()
            || !username.contains("@")
            || username.length < 8
            || !username.substring(username.lastIndexOf("@") + 1).contains("."))
            false
        else true
    }

}
