/*
 * Builds the assistance screen, which offers email, phone and minor-issue reporting. initView sets
 * up the toolbar, injects the view model, requests the user state and then observes two LiveData
 * sources. State results set the rental id, and contact results reveal the email and call buttons
 * only for non-empty values. setListenerBtns wires the buttons and shows the minor-issue section
 * only to users holding the CS_USER role. Reporting an issue depends on idRental having been set
 * by a successful state result beforehand; otherwise an error dialog is shown.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.databinding.AssistenzaLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class AssistanceActivity : BaseActivity<LorsaLiaApplication, AssistenzaLayoutBinding>() {

    override val fragmentDecorator: IActivityDecorator<AssistenzaLayoutBinding>? = null

    override var navigationHostFragmentID: Int? = 0
    override fun appTheme(): Int? = app.actualTheme

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun createViewBinding(): AssistenzaLayoutBinding =
        AssistenzaLayoutBinding.inflate(layoutInflater)

    /**
     * Scoped to this activity through viewModels(), so the state and contacts observed below
     * survive configuration changes with the same instance.
     */
    private val viewModel: AssistenzaViewModel by viewModels()

    override fun initView() {

        with(binding.toolbar) {
            showTopMenus(false)
            showTopHeader(false)
            setTitle(getString(R.string.menu_funzioni_assistenza))
            showBottomHeader(true)
            update(this@AssistanceActivity, null, true, true)
        }

        // DI Repository
        app.repositoryComponent.inject(viewModel)

        viewModel.onNavigationStarted(app)

        // The result arrives asynchronously through stateOutput, so idRental stays null until a
        // SUCCESS result carrying data has been observed.
        viewModel.getState()

        val stateOutput = viewModel.stateOutput
        stateOutput.observe(this) {

            when (it.status) {
                // On ERROR only the loader is hidden, and idRental keeps whatever value it had
                // before, which is null on a first load.
                Result.Status.ERROR -> loading = false
                Result.Status.SUCCESS -> {
                    // set IdRental from the rental or booking in progress
                    it.data?.let { state ->
                        if (state.isRentalInProgress())
                            // A rental in progress is checked first, so when both a rental and a
                            // booking are in progress the rental's id wins. When neither is in
                            // progress, idRental is left unchanged.
                            viewModel.idRental = state.currentOndemandCarRentalId
                        else if (state.isBookingInProgress())
                            viewModel.idRental = state.currentCarBookingRentalId
                    }

                }

                else -> {}
            }
        }

        viewModel.contacts.observe(this) { contact ->
            contact?.let {
                it.helpDeskEmail?.let { email ->
                    if (email.isNotEmpty()) {
                        binding.btnEmail.visibility = View.VISIBLE
                        // The contactUs listener is set in each branch, and the last assignment
                        // wins, so with both email and number present a tap on contactUs places a
                        // call rather than sending an email.
                        binding.contactUs.setOnDebouncedClickListener {
                            Utilities.sendEmail(
                                this@AssistanceActivity,
                                email
                            )
                        }
                    }
                }

                it.callCenterNumber?.let { number ->
                    if (number.isNotEmpty()) {
                        binding.btnChiama.visibility = View.VISIBLE
                        binding.contactUs.setOnDebouncedClickListener { callAction() }
                    }
                }
            }
        }


        setListenerBtns()
    }

    private fun setListenerBtns() {

        binding.btnChiama.setOnDebouncedClickListener {
            callAction()
        }

        binding.btnEmail.setOnDebouncedClickListener {
            // If contacts have not been loaded yet, the email falls back to an empty string
            // instead of being skipped.
            val email = viewModel.contacts.value?.helpDeskEmail ?: ""
            Utilities.sendEmail(this@AssistanceActivity, email)
        }

        // Users without the role see layoutEmpty instead, and the minor-issue listeners are never
        // attached.
        if (app.roleManager.hasRole(Role.CS_USER.code)) {
            binding.layoutMinorIssue.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            binding.btnComunicaMinorIssue.setOnDebouncedClickListener {
                minorIssueAction()
            }
            binding.imgModuloRichiesta.setOnDebouncedClickListener {
                minorIssueAction()
            }

        } else {
            binding.layoutMinorIssue.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }


    }

    fun callAction() {
        // The number is read inside the granted-permission callback, so it reflects the contacts
        // value at the moment of the call, or an empty string if none has loaded.
        checkPermission(Manifest.permission.CALL_PHONE, {

            val number = viewModel.contacts.value?.callCenterNumber ?: ""
            Utilities.callNumber(
                this@AssistanceActivity,
                number
            )
        })

    }

    private fun minorIssueAction() {
        val b = Bundle()
        val i = Intent(this@AssistanceActivity, ReportIssueActivity::class.java)

        // The intent is a copy of i, and only the copy receives the extras and is started.
        val intent = Intent(i)

        // if I have null rentalId, I can't go to ReportIssueActivity
        if (viewModel.idRental != null) {

            // The rental id is passed as a Long extra under the key idRental. The forced unwrap
            // relies on the null check just above it.
            b.putLong("idRental", viewModel.idRental!!)
            intent.putExtras(b)
            startActivity(intent)

        } else {
            // Shown when no rental or booking in progress has been found, including the case where
            // the state has not loaded or failed.
            val dialog =
                ErrorDialog(getString(R.string.nessun_noleggio), R.mipmap.ic_launcher)
            dialog.show(supportFragmentManager)
        }
    }
}
