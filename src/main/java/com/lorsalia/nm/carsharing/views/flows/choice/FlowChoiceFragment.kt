/*
 * Lets the user choose between the standard way of opening or closing a vehicle (over the network,
 * by QR code or plate) and the Bluetooth way, for both pickup and dropoff. initView injects the
 * view model, copies the delegate's args into it, requests environment settings and wires the
 * buttons. subscribeUI then reacts to those settings by choosing QR or plate mode and the texts,
 * and reacts to the token and opening results. A Bluetooth pickup goes from the view model to a
 * BoxBluetoothConnection scan and then to a NoNetworkService call, whose outcome returns as a
 * broadcast that is caught only while the fragment is resumed. Each successful opening ends in
 * goToPickupNavigationOrEndPickup, whose choice depends on vehicleIssuesAtPickup, which the
 * settings observer sets.
 */
package com.lorsalia.nm.carsharing.views.flows.choice

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection.BoxBluetoothCode
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentFlowChoiceBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.NoNetworkService.WSCall.OPEN_BOOKING_BTE
import com.lorsalia.nm.carsharing.services.NoNetworkService.WSCall.OPEN_RENTAL_BTE
import com.lorsalia.nm.carsharing.services.data.OpenBookingBTEData
import com.lorsalia.nm.carsharing.services.data.OpenRentalBTEData
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class FlowChoiceFragment : BaseFlowFragment<IFlowFragmentDelegate, LorsaLiaApplication, FlowChoiceViewModel, FragmentFlowChoiceBinding>(),
    IHeaderFragment, IFragmentNavigation {
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<FragmentFlowChoiceBinding>? = null
    /**
     * The bottom header is shown without the top header or the separation view, and back
     * navigation is allowed.
     */
    override fun showTopHeader(): Boolean = false
    override fun showBottomHeader(): Boolean = true
    override fun showSeparationView(): Boolean = false
    override fun canGoBack(): Boolean = true

    override val viewModel: FlowChoiceViewModel by viewModels()
    /**
     * Starts as true, so a successful opening that lands before the settings arrive goes to pickup
     * navigation rather than finishing the activity.
     */
    private var vehicleIssuesAtPickup = true

    /**
     * Starts as true, so QR mode is assumed until the settings observer picks the flag for the
     * current sharing type.
     */
    private var qrEnabled = true

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFlowChoiceBinding {
        return FragmentFlowChoiceBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The view model is injected before any of its methods run, so the settings read below has
        // its dependencies.
        baseActivity.app.repositoryComponent.inject(viewModel)
        // Must run before the settings observer and onResume read viewModel.args for the sharing
        // type and state.
        getArgs()

        viewModel.getEnvironmentSettingsFromDb()

        setStandardButton()
        setBluetoothButton()
    }

    override fun onResume() {
        super.onResume()

        // The token is requested only for bookings with no token in memory, and the check repeats
        // on every resume, so a failed download is tried again next time. Loading stays on until
        // the token observer gets ERROR or SUCCESS.
        if (!viewModel.bluetoothTokenInMemory() && viewModel.args?.sharingType == CarSharingType.Booking) {
            setLoading(true)
            viewModel.downloadBluetoothToken()
        }

        // Registered in onResume and unregistered in onPause so the receiver exists only while the
        // fragment is visible; results the NoNetworkService broadcasts while paused are not
        // delivered here.
        Utilities.registerNotExportedReceiver(
            baseActivity,
            noNetworkBroadcast,
            IntentFilter("NoNetworkService.RECEIVER_ACTION")
        )
    }

    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    /**
     * When the delegate has no args, the view model keeps its previous args, possibly null, and
     * every later viewModel.args?. access then does nothing.
     */
    private fun getArgs() {
        val fromDelegate = delegate?.args
        if (fromDelegate != null) {
            viewModel.args = fromDelegate
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()
        viewModel.environmentSettings().observe(viewLifecycleOwner, Observer { output ->
            vehicleIssuesAtPickup = output.actions?.pickup?.vehicleIssuesAtPickup ?: false
            // For example, FreeFloating with qrOnDemandCarEnabled false gives plate mode, while
            // any other sharing type, including null args, uses the booking flag.
            qrEnabled = if (viewModel.args?.sharingType == CarSharingType.FreeFloating) {
                output.general.qrOnDemandCarEnabled
            } else {
                output.general.qrBookingCarEnabled
            }
            // Runs on every settings emission, so visibility, listeners and texts are recomputed
            // each time.
            setText()
        })

        viewModel.getBluetoothTokenOutput().observe(viewLifecycleOwner, object : Observer<Result<BluetoothTokenBeanOutput>> {
            override fun onChanged(result: Result<BluetoothTokenBeanOutput>) {
                when (result.status) {
                    Result.Status.ERROR -> {
                        setLoading(false)
                    }

                    Result.Status.SUCCESS -> {
                        // The token is stored on the application with the booking and rental ids.
                        // setBoxBluetoothConnection later reads it from there as
                        // app.bluetoothToken and requires it to be present.
                        baseActivity.app.saveBluetoothToken(result.data, viewModel.args?.bookingId, viewModel.args?.rentalId)
                        setLoading(false)
                    }

                    else -> {}
                }
            }
        })

        viewModel.getBluetoothBookingOutput().observe(viewLifecycleOwner, object : Observer<Result<CarActionOutput>> {
            override fun onChanged(result: Result<CarActionOutput>) {
                when (result.status) {
                    Result.Status.ERROR -> {
                        setLoading(false)
                    }

                    Result.Status.SUCCESS -> {
                        setLoading(false)
                        // The response is stored in the shared args before navigating, so the next
                        // screens can read the pickup result.
                        viewModel.args?.bookingPickupDropoffBeanOutput = result.data
                        goToPickupNavigationOrEndPickup()
                    }

                    else -> {}
                }
            }
        })

        viewModel.bluetoothRentalOutput().observe(viewLifecycleOwner, object : Observer<Result<OnDemandCarRentalOutput>> {
            override fun onChanged(result: Result<OnDemandCarRentalOutput>) {
                when (result.status) {
                    Result.Status.ERROR -> {
                        setLoading(false)
                    }

                    Result.Status.SUCCESS -> {
                        setLoading(false)
                        viewModel.args?.onDemandCarRentalOutput = result.data
                        goToPickupNavigationOrEndPickup()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * In plate mode the standard button is also relabelled. States other than PICKUP and DROPOFF
     * keep the title and messages from the layout.
     */
    private fun setText() {
        if (qrEnabled) {
            binding.imgQrcode.visibility = View.VISIBLE
            binding.imgPlate.visibility = View.GONE
        } else {
            binding.imgQrcode.visibility = View.GONE
            binding.imgPlate.visibility = View.VISIBLE
            binding.btnSistemaStandard.setText(getText(R.string.inserisci_targa_title))
        }

        // Only the visible image gets the listener. The other image is GONE and cannot be tapped,
        // so both images lead to the same standardAction as the button.
        if (binding.imgQrcode.visibility == View.VISIBLE) {
            binding.imgQrcode.setOnDebouncedClickListener { standardAction() }
        } else {
            binding.imgPlate.setOnDebouncedClickListener { standardAction() }
        }

        viewModel.args?.state?.let { args ->
            when (args) {
                VehicleState.PICKUP -> {
                    setTitle(getString(R.string.modale_scelta_title_apertura))
                    binding.modaleSceltaMsg1.setText(if (qrEnabled) R.string.modale_scelta_apertura_msg_1 else R.string.modale_scelta_apertura_msg_3)
                    binding.modaleSceltaMsg2.setText(R.string.modale_scelta_apertura_msg_2)
                }

                VehicleState.DROPOFF -> {
                    setTitle(getString(R.string.modale_scelta_title_chiusura))
                    binding.modaleSceltaMsg1.setText(if (qrEnabled) R.string.modale_scelta_chiusura_msg_1 else R.string.modale_scelta_chiusura_msg_3)
                    binding.modaleSceltaMsg2.setText(R.string.modale_scelta_chiusura_msg_2)
                }

                else -> {}
            }
        }
    }

    private fun setStandardButton() {
        binding.btnSistemaStandard.setOnDebouncedClickListener { standardAction() }
    }

    /**
     * Clears both Bluetooth flags so the screens after the choice use the network flow. Nothing
     * happens if afterChoiceNavigation is null. With no network, an error dialog is shown instead.
     */
    private fun standardAction() {
        if (Utilities.isNetworkAvailable(requireContext())) {
            delegate?.args?.isPickupBluetooth = false
            delegate?.args?.isDropoffBluetooth = false
            delegate?.afterChoiceNavigation?.let { navigation ->
                navigateTo(navigation)
            }
        } else {
            Utilities.showErrorDialog(requireActivity(), baseActivity.supportFragmentManager, R.string.copertura_assente_usa_funzioni_bt)
        }
    }

    private fun setBluetoothButton() {
        binding.imgBLE.setOnDebouncedClickListener { bluetoothAction() }
        binding.btnBluetooth.setOnDebouncedClickListener { bluetoothAction() }
    }

    /**
     * PICKUP passes a callback that starts the box scan once the view model is done, DROPOFF uses
     * the view model's boolean result, and any other or missing state shows a toast. When
     * Bluetooth is off, a dialog offers to ask the system to turn it on.
     */
    private fun bluetoothAction() {
        if (Utilities.isBluetoothEnabled()) {
            // Set only in the DROPOFF branch, so a pickup never navigates here and carries on in
            // the scan callback instead.
            var dropoffOpened = false
            when (viewModel.args?.state) {
                VehicleState.PICKUP -> viewModel.doPickupBluetooth(baseActivity, delegate) {
                    setBoxBluetoothConnection()
                }

                VehicleState.DROPOFF -> dropoffOpened = viewModel.doDropoffBluetooth(baseActivity, delegate)

                else -> Utilities.createToast(requireContext(), R.string.errore_pickup_dropoff_bluetooth)
            }

            if (dropoffOpened) {
                delegate?.args?.isDropoffBluetooth = true
                delegate?.afterChoiceNavigation?.let {
                    navigateTo(it)
                }
            }
        } else {
            ErrorDialog(getString(R.string.attiva_bt), R.mipmap.ic_launcher) {
                sendOpenSettingsIntent()
            }.show(baseActivity.supportFragmentManager)
        }
    }

    /**
     * The view model observers and the broadcast receiver both end here, so the settings flag
     * decides the step after any successful opening.
     */
    private fun goToPickupNavigationOrEndPickup() {
        if (vehicleIssuesAtPickup) {
            navigateTo(FlowChoiceFragmentDirections.actionFlowChoiceToPickUpNavigation())
        } else {
            baseActivity.finish()
        }
    }

    /**
     * Navigates to the delegate's afterChoiceNavigation, the same target standardAction uses, and
     * is used for DROPOFF below.
     */
    private fun checkVehicleConditions() {
        delegate?.afterChoiceNavigation?.let {
            navigateTo(it)
        }
    }

    private fun setBoxBluetoothConnection() {
        // Loading is cleared either by the dismiss callbacks of the error dialogs below or by the
        // broadcast receiver when the service result arrives.
        setLoading(true)
        viewModel.args?.state?.let {
            when (it) {
                VehicleState.PICKUP -> {
                    BoxBluetoothConnection(requireContext(),
                        baseActivity.app.bluetoothToken!!,
                        object : BoxBluetoothConnection.BoxBluetoothListener {
                            override fun onScanCompleted(code: BoxBluetoothCode) {
                                when (code) {
                                    BoxBluetoothCode.OK -> {
                                        // When offline, the Bluetooth opening is recorded locally.
                                        // The service call below is queued whether or not the
                                        // network is available.
                                        if (!Utilities.isNetworkAvailable(requireContext())) {
                                            viewModel.saveVehicleOpenedViaBT()
                                        }

                                        // The sharing type comes from the delegate's args while
                                        // the ids come from the view model's args. getArgs made
                                        // these the same object when the delegate had args.
                                        when (delegate?.args?.sharingType) {
                                            CarSharingType.Booking -> {
                                                // The service call is made only when the booking id
                                                // is present, so a booking without an id gets no
                                                // call and no broadcast to clear loading.
                                                viewModel.args?.let { args ->
                                                    args.bookingId?.let { bookingId ->
                                                        NoNetworkService.createServiceCall(
                                                            requireContext(),
                                                            OPEN_BOOKING_BTE,
                                                            OpenBookingBTEData(viewModel.args?.bookingId!!.toLong(), viewModel.createBookingPickUpInput())
                                                        )
                                                    }
                                                }
                                            }

                                            CarSharingType.FreeFloating -> {
                                                viewModel.args?.let { args ->
                                                    args.rentalId?.let { rentalId ->
                                                        NoNetworkService.createServiceCall(
                                                            requireContext(),
                                                            OPEN_RENTAL_BTE,
                                                            OpenRentalBTEData(rentalId.toLong(), viewModel.createRentalPickUpInput())
                                                        )
                                                    }
                                                }
                                            }

                                            else -> {}
                                        }
                                    }

                                    else -> Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, errorMessage = code.errorStringResourceID) {
                                        setLoading(false)
                                    }
                                }
                            }

                            override fun onBluetoothNotSupported() {
                                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.bluetooth_not_supported) {
                                    setLoading(false)
                                }
                            }

                            override fun noDeviceFound() {
                                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.bluetooth_no_device_found) {
                                    setLoading(false)
                                }
                            }

                            // The scan error code is not shown, and every scan failure gets the
                            // same message.
                            override fun onScanFailed(errorCode: Int) {
                                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.bluetooth_no_device_found_or_scan_failed) {
                                    setLoading(false)
                                }
                            }
                        }).openVehicle()
                }

                // On this path a dropoff skips the box scan and goes straight to the after-choice
                // navigation.
                VehicleState.DROPOFF -> {
                    checkVehicleConditions()
                }

                else -> {}
            }
        }
    }

    private fun sendOpenSettingsIntent() {
        // ACTION_REQUEST_ENABLE shows the system prompt to turn Bluetooth on rather than opening
        // the settings screen.
        val switchToBluetoothSettingsIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        startActivityForResult(switchToBluetoothSettingsIntent, 1)
    }

    // Receives the results of the Bluetooth opening calls queued through NoNetworkService
    private val noNetworkBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Loading is cleared for any broadcast received, before its type is checked.
            setLoading(false)
            if (intent?.action.equals("NoNetworkService.RECEIVER_ACTION", ignoreCase = false)) {
                (intent?.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL")!! as NoNetworkService.WSCall).let { wsCallType ->
                    if (wsCallType == OPEN_BOOKING_BTE || wsCallType == OPEN_RENTAL_BTE) {
                        // On success the payload type is chosen by the call's dataKey. The booking
                        // opening output carries a rentalId, which is copied to the delegate's
                        // args for the later screens.
                        if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                            when (wsCallType.dataKey) {
                                OPEN_BOOKING_BTE.dataKey -> {
                                    val output = intent.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_DATA")!! as CarActionOutput
                                    viewModel.args?.bookingPickupDropoffBeanOutput = output
                                    delegate?.args?.rentalId = output.rentalId
                                    goToPickupNavigationOrEndPickup()
                                }

                                OPEN_RENTAL_BTE.dataKey -> {
                                    val output = intent.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_DATA")!! as OnDemandCarRentalOutput
                                    viewModel.args?.onDemandCarRentalOutput = output
                                    delegate?.args?.onDemandCarRentalOutput = output
                                    delegate?.args?.rentalId = output.rentalId
                                    goToPickupNavigationOrEndPickup()
                                }
                            }
                        } else {
                            // KEY_NO_NETWORK means the server could not be reached. The flow then
                            // goes on as if it succeeded, because the box has already opened the
                            // vehicle by Bluetooth and the opening was recorded locally. Any other
                            // error shows a generic dialog.
                            when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                                "KEY_NO_NETWORK" -> goToPickupNavigationOrEndPickup()
                                else -> Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                            }
                        }
                    }
                }
            }
        }
    }
}
