/*
 * Follows the newest personal charging session on the host's connector and offers the action its
 * phase allows. initView asks for the active sessions. The session observer picks the newest one
 * on the delegate's connectorCode and makes the host follow it if it follows none. It then renders
 * the session through onChargingSessionUpdate, which the host also calls with later updates. A
 * forced start re-reads the sessions on success; a stop hands over to the procedure screen with
 * STOP on the shared colonnina arguments; a FINISHED phase moves on to the end-of-charge
 * navigation.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.RicaricaLayoutFragmentBinding
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Follows the personal charging session on the host's connector: its phase, start, energy and
 * duration. A session still starting can be forced to start; a running one can be stopped.
 */
class RicaricaFragment :
    BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, RicaricaViewModel, RicaricaLayoutFragmentBinding>(),
    IHeaderFragment, IFragmentNavigation, IChargingSessionFragment {

    override val viewModel: RicaricaViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<RicaricaLayoutFragmentBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): RicaricaLayoutFragmentBinding =
        RicaricaLayoutFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)

        setTitle(getString(R.string.stato_ricarica).uppercase(Locale.getDefault()))
        binding.indirizzoColonnina.text = delegate?.colonnina?.colonnina?.address
        // With no status yet, every action button and its text start hidden.
        showButtons(null)

        binding.avviaRicaricaButton.setOnDebouncedClickListener {
            // Loading stays on after a successful forced start, until the re-read sessions arrive
            // or fail.
            setLoading(true)
            viewModel.forzaAvvioRicarica(delegate?.connectorCode)
        }
        binding.terminaRicaricaButton.setOnDebouncedClickListener {
            // The shared arguments are switched to STOP so the procedure screen opens for the
            // ending step; with no delegate or colonnina the navigation still happens unchanged.
            delegate?.colonnina?.statoRicarica = StatoRicarica.STOP
            navigateTo(RicaricaFragmentDirections.actionRicaricaFragmentToProceduraRicaricaFragment())
        }

        setLoading(true)
        viewModel.getActiveSession()
    }

    override fun subscribeUI() {
        super.subscribeUI()

        viewModel.sessionOutput().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // Only sessions on the delegate's connector count, and the newest by
                    // requestStartTime wins: of two started at 10:00 and 12:30, the 12:30 one is
                    // shown. A null list or no match leaves the screen as it was.
                    result.data?.filter { it.connectorCode == delegate?.connectorCode }?.maxByOrNull { it.requestStartTime }?.let { session ->
                        // A host that does not follow a session yet starts following this one
                        if ((delegate?.currentSessionId ?: 0) == 0) {
                            (baseActivity as? IChargingSessionDelegate)?.onStartChargingSession(session.sessionId)
                        }
                        onChargingSessionUpdate(session)
                    }
                }
                Result.Status.ERROR -> setLoading(false)
                else -> {}
            }
        }

        viewModel.startChargingResponse().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Success re-reads the sessions instead of using this answer, so the next phase
                // comes from the session list.
                Result.Status.SUCCESS -> viewModel.getActiveSession()
                Result.Status.ERROR -> {
                    setLoading(false)
                    Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                }
                else -> {}
            }
        }
    }

    override fun onChargingSessionUpdate(chargingSession: ChargingSessionOutput) {
        viewModel.currentSession = chargingSession
        // The phase must equal an enum name exactly; an unknown phase leaves the label, colour and
        // image as they were and hides all the buttons.
        val status = ChargingSessionStatus.values().firstOrNull { it.name == chargingSession.chargingSessionPhase }

        status?.let {
            binding.statoRicaricaValue.setText(it.chargingPhase)
            binding.statoRicaricaValue.setTextColor(baseActivity.getColor(it.color))
            binding.immagineRicarica.setImageResource(it.image)
        }
        // Each field is cleared first so repeated updates replace the value.
        binding.dataInizioRicarica.clear()
        binding.dataInizioRicarica.addInfo(
            SingleLineComponent.InfoItem(TimeUtils.dateToString(chargingSession.requestStartTime, "dd/MM/yyyy HH:mm"), R.attr.valoreBoldTextViewStyle)
        )
        binding.kwhErogati.clear()
        binding.kwhErogati.addInfo(SingleLineComponent.InfoItem(suppliedEnergy(chargingSession), R.attr.valoreBoldTextViewStyle))
        binding.durataRicarica.clear()
        binding.durataRicarica.addInfo(SingleLineComponent.InfoItem(chargingDuration(chargingSession), R.attr.valoreBoldTextViewStyle))
        showButtons(status)

        // Checked last, once the final values have been drawn.
        if (status == ChargingSessionStatus.FINISHED) {
            navigateTo(RicaricaFragmentDirections.actionRicaricaFragmentToTerminaRicaricaNavigation())
        }
    }

    private fun showButtons(status: ChargingSessionStatus?) {
        // STARTING shows only the forced start, IN_PROGRESS only the stop; any other phase or null
        // hides both.
        val starting = status == ChargingSessionStatus.STARTING
        val inProgress = status == ChargingSessionStatus.IN_PROGRESS
        binding.avviaRicaricaTxt.visibility = if (starting) View.VISIBLE else View.GONE
        binding.avviaRicaricaButton.visibility = if (starting) View.VISIBLE else View.GONE
        binding.terminaRicaricaTxt1.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.terminaRicaricaTxt2.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.terminaRicaricaButton.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    /**
     * Leaving closes the screen; the session goes on charging.
     */
    override fun canGoBack(): Boolean = true

    override fun forceCloseOnBack(): Boolean = true

    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true

    companion object {
        /**
         * Two decimals in the default locale: 7.5 gives 7.50 kWh, or 7,50 kWh where the comma is
         * the decimal mark.
         */
        fun suppliedEnergy(session: ChargingSessionOutput): String =
            String.format(Locale.getDefault(), "%.2f kWh", session.suppliedPower)

        /**
         * From the connector's start to its stop, or to now while the session runs; the times may
         * be missing in the server's answer.
         */
        fun chargingDuration(session: ChargingSessionOutput): String {
            val start: Date? = session.connectorStartEventTime
            val stop: Date? = session.connectorStopEventTime
            // Without a start the duration is 0; without a stop it runs to now. A start at 10:00
            // and a stop at 11:35 give 95 minutes, shown as 1:35 h.
            val millis = if (start == null) 0L else (stop ?: Date()).time - start.time
            // A stop before the start is clamped to 0, so the text never goes negative.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.coerceAtLeast(0L))
            return String.format(Locale.getDefault(), "%d:%02d h", minutes / 60, minutes % 60)
        }
    }
}
