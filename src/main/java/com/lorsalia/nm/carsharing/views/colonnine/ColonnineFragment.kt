/*
 * Shows a charge point's bottom sheet and hands the start or stop of a charge to
 * ChargingSessionActivity. initView injects the view model, copies the selected charge point and
 * any running session from the arguments into it, and then fills the title, the address and the
 * button label. The button opens the activity with the arguments that the view model builds,
 * adding the connector code only when the session runs on this point. A RESULT_OK from that
 * activity closes the sheet through the optional listener, so with no listener the close button
 * and the result do nothing.
 */
package com.lorsalia.nm.carsharing.views.colonnine

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.databinding.ColonnineBottomSheetBinding
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.IOnDemandActionListener

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener

/**
 * Bottom sheet of a charge point: starts a personal charge there, or stops the one it runs.
 */
class ColonnineFragment(private val onDemandActionListener: IOnDemandActionListener? = null) :
    BaseFragment<LorsaLiaApplication, ColonnineViewModel, ColonnineBottomSheetBinding>() {

    /**
     * Scoped to this fragment; its repositories exist only after the inject call in initView.
     */
    override val viewModel: ColonnineViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<ColonnineBottomSheetBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ColonnineBottomSheetBinding =
        ColonnineBottomSheetBinding.inflate(inflater, container, false)

    override fun initView() {
        // Injection comes first, before the view model is filled from the arguments or queried
        // below.
        baseActivity.app.repositoryComponent.inject(viewModel)

        // A missing argument, or one of another type, gives null here rather than a crash, and the
        // title and address then show no text.
        viewModel.colonninaSelected = arguments?.get("colonninaSelected") as? ChargePointsOutput
        viewModel.sessionResult = arguments?.get("chargePointSessionResult") as? ChargingSessionOutput

        binding.titleColonnineBottomSheet.text = viewModel.colonninaSelected?.description
        binding.dettaglioPosizioneIndirizzo.text = viewModel.colonninaSelected?.address
        // The label is chosen once per view; a session that starts or ends later does not change
        // it.
        if (viewModel.isSessionOnSelectedColonnina()) binding.btnAvviaRicarica.setText(R.string.termina_ricarica)

        binding.btnClose.setOnDebouncedClickListener { onDemandActionListener?.close() }
        binding.btnAvviaRicarica.setOnDebouncedClickListener { openChargingSession() }
    }

    private fun openChargingSession() {
        val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
        intent.putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments())
        intent.putExtra("SHOW_BACK", true)
        if (viewModel.isSessionOnSelectedColonnina()) {
            // Sent only for a session on this point, so a plain start carries no connector code.
            intent.putExtra("KEY_CONNECTOR_CODE", viewModel.sessionResult?.connectorCode)
        }
        // The same request code is what onActivityResult matches before it reacts.
        startActivityForResult(intent, ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE)
    }

    /**
     * A charge started or stopped changes the map, which is reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed charge, or a result for another request, leaves the sheet open.
        if (requestCode == ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The sheet closes before the listener is told, in this order.
            onDemandActionListener?.close()
            onDemandActionListener?.onPrePickUp()
        }
    }
}
