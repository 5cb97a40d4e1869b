/*
 * Runs the last checklist step of a drop-off and picks where the flow goes next. The view model
 * loads the environment settings, and the observer copies three flags from them that next() reads
 * when the user continues. For a Bluetooth drop-off, a BoxBluetoothConnection first closes the
 * car. closeDropoff then hands the close to NoNetworkService, and the answer comes back as a
 * broadcast to noNetworkBroadcast. That receiver is registered only between onResume and onPause.
 * Loading is switched on before the Bluetooth step and switched off either by an error path or by
 * the broadcast.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentBeforeGoingOutBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities

/**
 * The checklist before leaving the car. Continuing goes to the vehicle report when the settings
 * ask for one at drop-off; otherwise a Bluetooth drop-off closes the car from here, and any other
 * goes on to the QR code or the plate.
 */
class BeforeGoingOutFragment :
    BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, BeforeGoingOutViewModel, FragmentBeforeGoingOutBinding>(),
    IHeaderFragment, IFragmentNavigation {

    override val viewModel: BeforeGoingOutViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<FragmentBeforeGoingOutBinding>? = null

    /**
     * These defaults apply until the settings observer fires. A tap before then asks for no
     * vehicle report and allows QR scanning for both kinds of car.
     */
    private var vehicleIssuesAtDropoff = false
    private var qrBookingCarEnabled = true
    private var qrOnDemandCarEnabled = true

    /**
     * Receives results of NoNetworkService calls, but handles only the two Bluetooth close calls.
     * Any other action or WSCall value returns without touching loading.
     */
    private val noNetworkBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != "NoNetworkService.RECEIVER_ACTION") return
            // The safe cast yields null for a missing or different extra, and null fails the next
            // check, so such broadcasts are dropped.
            val wsCall = intent.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as? NoNetworkService.WSCall
            if (wsCall != NoNetworkService.WSCall.CLOSE_BOOKING_BTE && wsCall != NoNetworkService.WSCall.CLOSE_RENTAL_BTE) return
            setLoading(false)
            // A missing extras bundle is treated as a failed close.
            val result = intent.extras?.getBoolean("NoNetworkService.RECEIVER_OUTPUT_RESULT") ?: false
            // Offline the close stays queued and is sent later, so the drop-off goes on
            if (result || intent.extras?.getString("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR") == "KEY_NO_NETWORK") {
                // The offline open and close records are deleted only on a true result. In the
                // queued KEY_NO_NETWORK case they are kept.
                if (result) {
                    Utilities.deleteVehicleOpenedOffline(requireContext())
                    Utilities.deleteVehicleClosedOffline(requireContext())
                }
                // The Bluetooth token is cleared from memory and from storage in both the success
                // case and the queued case, before moving on to feedback.
                baseActivity.app.bluetoothToken = null
                Utilities.deleteBluetoothToken(requireContext())
                navigateTo(BeforeGoingOutFragmentDirections.actionDropOffToFeedbackNavigation())
            } else {
                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBeforeGoingOutBinding =
        FragmentBeforeGoingOutBinding.inflate(inflater, container, false)

    /**
     * Injection has to come first, because the settings read uses the injected repository.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
        viewModel.getEnvironmentSettingsFromDb()

        binding.btnContactSupport.setOnDebouncedClickListener {
            // The call is placed only through checkPermission for CALL_PHONE. A missing stored
            // number is passed on as an empty string.
            checkPermission("android.permission.CALL_PHONE", {
                Utilities.callNumber(
                    requireContext(),
                    SharedPref.loadStringVariable(requireContext(), "shared_call_center_number") ?: ""
                )
            })
        }
        binding.btnContinua.setOnDebouncedClickListener { next() }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // A null actions or dropoff means no vehicle report is required.
        viewModel.environmentSettings().observe(viewLifecycleOwner) { settings ->
            vehicleIssuesAtDropoff = settings.actions?.dropoff?.vehicleIssuesAtDropoff ?: false
            qrBookingCarEnabled = settings.general.qrBookingCarEnabled
            qrOnDemandCarEnabled = settings.general.qrOnDemandCarEnabled
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so a result broadcast while the fragment is
        // paused is not received here.
        Utilities.registerNotExportedReceiver(baseActivity, noNetworkBroadcast, IntentFilter("NoNetworkService.RECEIVER_ACTION"))
    }

    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    /**
     * The first matching branch wins. With vehicleIssuesAtDropoff set, even a Bluetooth drop-off
     * goes to the report first. Example: a FreeFloating drop-off, not over Bluetooth, with
     * qrOnDemandCarEnabled false goes to the number screen without code scanning. With no
     * delegate, args is null and the booking QR flag decides.
     */
    private fun next() {
        val args = delegate?.args
        when {
            vehicleIssuesAtDropoff -> navigateTo(BeforeGoingOutFragmentDirections.actionDropOffToVehicleCondition())
            args?.isDropoffBluetooth == true -> doBluetoothDropoff()
            (if (args?.sharingType == CarSharingType.FreeFloating) qrOnDemandCarEnabled else qrBookingCarEnabled) ->
                navigateTo(BeforeGoingOutFragmentDirections.actionDropOffToInsertNumberNavigation())
            else -> navigateTo(BeforeGoingOutFragmentDirections.actionDropOffToInsertNumberNoCodeScanNavigation())
        }
    }

    /**
     * Loading is cleared later, either by noNetworkBroadcast or by one of the error callbacks
     * below.
     */
    private fun doBluetoothDropoff() {
        setLoading(true)
        BoxBluetoothConnection(
            requireContext(),
            baseActivity.app.bluetoothToken,
            object : BoxBluetoothConnection.BoxBluetoothListener {
                override fun onScanCompleted(boxBluetoothCode: BoxBluetoothConnection.BoxBluetoothCode) {
                    if (boxBluetoothCode == BoxBluetoothConnection.BoxBluetoothCode.OK) {
                        // Only OK continues to closeDropoff. Any other code shows the error string
                        // resource carried by that code.
                        closeDropoff()
                    } else {
                        setLoading(false)
                        Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, 0, boxBluetoothCode.errorStringResourceID)
                    }
                }

                override fun noDeviceFound() = showBluetoothError(R.string.bluetooth_no_device_found)

                override fun onScanFailed(errorCode: Int) = showBluetoothError(R.string.bluetooth_no_device_found_or_scan_failed)

                override fun onBluetoothNotSupported() = showBluetoothError(R.string.bluetooth_not_supported)
            }
        ).closeVehicle()
    }

    /**
     * Loading is switched off inside the lambda handed to the dialog, not at the moment the dialog
     * is shown.
     */
    private fun showBluetoothError(message: Int) {
        Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, message) { setLoading(false) }
    }

    /**
     * The car is closed: the drop-off is sent, or queued when offline, and its result arrives in
     * noNetworkBroadcast.
     */
    private fun closeDropoff() {
        // With no args the method returns before anything is sent.
        val args = delegate?.args ?: return
        // When offline, the view model records the Bluetooth close before the service call is
        // created.
        if (!Utilities.isNetworkAvailable(requireContext())) viewModel.saveVehicleClosedViaBT(args)
        // A booking without bookingId, or a rental without rentalId, sends nothing. Any sharing
        // type other than these two sends nothing and only clears loading.
        when (args.sharingType) {
            CarSharingType.Booking -> args.bookingId?.let {
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.CLOSE_BOOKING_BTE,
                    CloseBookingBTEData(it, 0, viewModel.createBookingDropOffBean(args))
                )
            }
            CarSharingType.FreeFloating -> args.rentalId?.let {
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.CLOSE_RENTAL_BTE,
                    CloseRentalBTEData(it, viewModel.createOnDemandDropoffBean(args))
                )
            }
            else -> setLoading(false)
        }
    }

    override fun canGoBack(): Boolean = true

    /**
     * This step hides the top header and shows the bottom header and separator. HomeActivity reads
     * these when the fragment changes.
     */
    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true
}
