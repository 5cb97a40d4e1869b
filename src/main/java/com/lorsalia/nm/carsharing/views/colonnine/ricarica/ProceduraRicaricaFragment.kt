/*
 * Guides the user through starting or ending a charge at a charging station. The title, the three
 * highlighted reminder texts and the visible confirm button all depend on the station's charge
 * state, read from the flow delegate. initView injects the view model, fills the texts, observes
 * the stop-charging result and then wires the buttons. In START the green button opens the QR code
 * screen. In STOP the red button asks the view model to stop the session, and on success either
 * moves to the end-of-charge screen or closes the activity.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import android.Manifest
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentProceduraRicaricaLayoutBinding
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.StringUtils
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import java.util.Locale

class ProceduraRicaricaFragment :
    BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, ProceduraRicaricaViewModel, FragmentProceduraRicaricaLayoutBinding>(), IHeaderFragment,
    IFragmentNavigation {
    /**
     * Back navigation is allowed in both START and STOP.
     */
    override fun canGoBack(): Boolean {
        return true
    }

    /**
     * Scoped to this fragment, but it only gets its dependencies in initView, so nothing may call
     * it before that.
     */
    override val viewModel: ProceduraRicaricaViewModel by viewModels()

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<FragmentProceduraRicaricaLayoutBinding>?
        get() = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProceduraRicaricaLayoutBinding {
        // The fragment machinery attaches the root view itself, so the inflater must not attach it
        // to the container.
        return FragmentProceduraRicaricaLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // This has to run before the observer and click listeners below can reach the view model,
        // because stopChargingSession relies on the injected dependencies.
        baseActivity.app.repositoryComponent.inject(
            viewModel
        )

        // If the delegate, colonnina or statoRicarica is null, or the state is neither START nor
        // STOP, no title is set and the reminders keep the layout's own text.
        delegate?.colonnina?.statoRicarica?.let { stato ->
            when (stato) {
                StatoRicarica.START -> {
                    setTitle(
                        getString(R.string.colonnine_avvio_ricarica_procedura).uppercase(
                            Locale.getDefault()
                        ))
                    with(binding) {
                        // In START the layout's existing reminder text is reused, and the two
                        // given words are coloured with colorActive.
                        reminder1.text = StringUtils.getTextSpannable(
                            reminder1.text.toString(),
                            baseActivity.getColor(R.color.colorActive),
                            getString(R.string.spannable_string_aprire),
                            getString(R.string.spannable_string_tappo)
                        )
                        reminder2.text = StringUtils.getTextSpannable(
                            reminder2.text.toString(),
                            baseActivity.getColor(R.color.colorActive),
                            getString(R.string.spannable_string_inquadra),
                            getString(R.string.spannable_string_barcode)
                        )
                        reminder3.text = StringUtils.getTextSpannable(
                            reminder3.text.toString(),
                            baseActivity.getColor(R.color.colorActive),
                            getString(R.string.spannable_string_sfila),
                            getString(R.string.spannable_string_cavo)
                        )
                    }
                }

                StatoRicarica.STOP -> {
                    setTitle(getString(R.string.procedura_termine_ricarica).uppercase(
                        Locale.getDefault()
                    ))
                    with(binding) {
                        // In STOP the text is replaced first because getTextSpannable reads it
                        // back from reminder1.text. Without that assignment, the STOP words would
                        // be searched for in the layout's START text.
                        reminder1.text = getString(R.string.termine_ricarica_staccare_la_spina)
                        reminder1.text = StringUtils.getTextSpannable(
                            reminder1.text.toString(),
                            baseActivity.getColor(R.color.colorPrimary),
                            getString(R.string.spannable_string_staccare),
                            getString(R.string.spannable_string_spina)
                        )

                        reminder2.text = getString(R.string.termine_ricarica_chiudere_il_tappo)
                        reminder2.text = StringUtils.getTextSpannable(
                            reminder2.text.toString(),
                            baseActivity.getColor(R.color.colorPrimary),
                            getString(R.string.spannable_string_chiudere),
                            getString(R.string.spannable_string_tappo)
                        )

                        reminder3.text = getString(R.string.termine_ricarica_inserire_il_cavo)
                        reminder3.text = StringUtils.getTextSpannable(
                            reminder3.text.toString(),
                            baseActivity.getColor(R.color.colorPrimary),
                            getString(R.string.spannable_string_inserire),
                            getString(R.string.spannable_string_cavo)
                        )
                    }
                }

                else -> {}
            }
        }

        // The fragment is the lifecycle owner. Both ERROR and SUCCESS clear the loading set by the
        // red button, and any other status leaves it showing.
        viewModel.stopChargingResponse.observe(this) {
            if (it.status == Result.Status.ERROR) {
                setLoading(false)
            } else if (it.status == Result.Status.SUCCESS) {
                setLoading(false)
                // Only PERSONAL charging continues to the end-of-charge screen. Any other type,
                // null included, closes the activity with RESULT_OK so the caller learns the
                // session stopped.
                if(delegate?.colonnina?.chargingType == ChargingType.PERSONAL) {
                    navigateTo(
                        ProceduraRicaricaFragmentDirections.actionProceduraRicaricaFragmentToTerminaRicaricaFragment()
                    )
                } else {
                    baseActivity.setResult(Activity.RESULT_OK)
                    baseActivity.finish()
                }
            }
        }

        setButtons()
    }

    private fun setButtons() {
        // Exactly one confirm button is shown per state. With a null or other state, both keep
        // their layout visibility.
        delegate?.colonnina?.statoRicarica?.let {
            when (it) {
                StatoRicarica.START -> {
                    binding.buttonConfermaGreen.visibility = View.VISIBLE
                    binding.buttonConfermaRed.visibility = View.GONE
                }

                StatoRicarica.STOP -> {
                    binding.buttonConfermaRed.visibility = View.VISIBLE
                    binding.buttonConfermaGreen.visibility = View.GONE
                }

                else -> {}
            }
        }

        with(binding) {
            buttonChiamaAssistenza.setOnDebouncedClickListener {
                // The call is placed only once CALL_PHONE is granted. A missing call-centre number
                // is passed on as an empty string.
                checkPermission(Manifest.permission.CALL_PHONE) {
                    Utilities.callNumber(
                        requireContext(),
                        SharedPref.loadStringVariable(
                            requireContext(),
                            "shared_call_center_number"
                        ) ?: ""
                    )
                }
            }

            buttonConfermaGreen.setOnDebouncedClickListener {
                navigateTo(ProceduraRicaricaFragmentDirections.actionProceduraRicaricaFragmentToQrCodeFragment())
            }

            buttonConfermaRed.setOnDebouncedClickListener {
                // Loading stays visible until the observer receives ERROR or SUCCESS. The
                // connector code and charging type may reach the view model as null.
                setLoading(true)
                // Call ViewModel stopCharging in Base al tipo di Colonnina
                viewModel.stopChargingSession(delegate?.connectorCode, delegate?.colonnina?.chargingType)
            }
        }
    }

    /**
     * Header layout: this screen shows the bottom header and the separation view, and hides the
     * top header.
     */
    override fun showBottomHeader(): Boolean {
        return true
    }

    override fun showSeparationView(): Boolean {
        return true
    }

    override fun showTopHeader(): Boolean {
        return false
    }
}
