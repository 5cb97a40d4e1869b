/*
 * Closes a personal charge. After injection it asks its view model for the newest session on the
 * delegate's connector. The loading and session LiveData drive the spinner and the energy and
 * duration fields, formatted by RicaricaFragment's helpers. Confirming makes the host stop
 * following the session, returns RESULT_OK and finishes the activity; back is refused, so this
 * button is the way out.
 */
package com.lorsalia.nm.carsharing.views.colonnine.stop

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.TerminaRicaricaLayoutFragmentBinding
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaFragment
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent

import java.util.Locale

/**
 * End of a personal charge: shows the energy and duration of the session on the host's connector;
 * confirming stops following the session and closes the flow.
 */
class TerminaRicaricaFragment :
    BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, TerminaRicaricaViewModel, TerminaRicaricaLayoutFragmentBinding>(),
    IHeaderFragment, IFragmentNavigation {

    override val viewModel: TerminaRicaricaViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<TerminaRicaricaLayoutFragmentBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): TerminaRicaricaLayoutFragmentBinding =
        TerminaRicaricaLayoutFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)

        setTitle(getString(R.string.procedura_termine_ricarica).uppercase(Locale.getDefault()))

        binding.btnConferma.setOnDebouncedClickListener {
            (baseActivity as? IChargingSessionDelegate)?.onStopChargingSession()
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finish()
        }

        // Requested after injection; a null connector code matches only sessions whose code is
        // also null.
        viewModel.getChargingSession(delegate?.connectorCode)
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // The spinner follows the view model's flag, which is set on request and cleared on
        // success or error.
        viewModel.loading().observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.sessionOutput().observe(viewLifecycleOwner) { session ->
            session?.let {
                binding.kwhErogati.clear()
                binding.kwhErogati.addInfo(SingleLineComponent.InfoItem(RicaricaFragment.suppliedEnergy(it), R.attr.valoreBoldTextViewStyle))
                binding.durataRicarica.clear()
                binding.durataRicarica.addInfo(SingleLineComponent.InfoItem(RicaricaFragment.chargingDuration(it), R.attr.valoreBoldTextViewStyle))
            }
        }
    }

    /**
     * Back is disabled, so the flow ends only through the confirm button.
     */
    override fun canGoBack(): Boolean = false

    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true
}
