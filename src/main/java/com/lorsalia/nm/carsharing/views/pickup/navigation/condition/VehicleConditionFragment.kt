/*
 * Runs the vehicle condition step that ends a pickup or a dropoff. The user marks the car as
 * cleaned outside or inside and picks condition items. Continue builds the report in the view
 * model, and next() then either closes the car over Bluetooth or sends the report through
 * NoNetworkService. Service results arrive as broadcasts in noNetworkBroadcast, which chains close
 * → report → doAfterReport. doAfterReport finishes the pickup, possibly through
 * ChargingSessionActivity, or moves the dropoff to QR, manual number or feedback. The receiver is
 * registered only between onResume and onPause, so results broadcast while the fragment is paused
 * are not handled here.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentVehicleConditionBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.services.data.RentalVehicleReportData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import java.util.Locale

class VehicleConditionFragment :
    BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, VehicleConditionViewModel, FragmentVehicleConditionBinding>(),
    IFragmentNavigation, IHeaderFragment {

    /**
     * Reports itself as selected on every call and carries only its title. The continue handler
     * identifies items solely by comparing that title text.
     */
    inner class VehicleSelectionItem(val text: String) : MultipleSelectionItem {
        override fun isSelected(): Boolean {
            return true
        }

        override fun getTitle(): String {
            return text
        }
    }

    /**
     * The view model is scoped to this fragment, and the viewModel override below exposes this
     * instance to the base class.
     */
    private val viewModelLazy: VehicleConditionViewModel by viewModels()

    // true if the dropoff is done via Bluetooth
    private var isDropoffBluetooth = false

    /**
     * Both flags stay true until environment settings arrive in subscribeUI. endDropoffOrAddPhoto
     * uses them to choose QR scanning or manual number entry for booking and on-demand cars.
     */
    private var qrBookingCarEnabled = true
    private var qrOnDemandCarEnabled = true

    /**
     * Loading is cleared on every broadcast before the call type is inspected. Close calls that
     * succeed or fail with KEY_NO_NETWORK move on to sendReport. Report calls that succeed go to
     * doAfterReport, and KEY_NO_NETWORK goes straight to endDropoffOrAddPhoto. Any other error
     * shows the generic error dialog.
     */
    private val noNetworkBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setLoading(false)
            intent.let {
                if (it?.action == "NoNetworkService.RECEIVER_ACTION") {
                    val wsCall = it.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as NoNetworkService.WSCall

                    when(wsCall) {
                        NoNetworkService.WSCall.CLOSE_BOOKING_BTE, NoNetworkService.WSCall.CLOSE_RENTAL_BTE -> {
                            // Missing extras count as false, so such a broadcast takes the error
                            // branch and reads the error string.
                            val result = it.extras?.getBoolean("NoNetworkService.RECEIVER_OUTPUT_RESULT") ?: false
                            if(result) {
                                // After a confirmed close, the offline open and closed vehicle
                                // records are removed before the report is sent.
                                Utilities.deleteVehicleOpenedOffline(requireContext())
                                Utilities.deleteVehicleClosedOffline(requireContext())
                                sendReport()
                            } else {
                                val resultError = it.extras?.getString("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")
                                when(resultError) {
                                    "KEY_NO_NETWORK" -> sendReport()

                                    else -> {
                                        Utilities.showErrorDialog(
                                            baseActivity,
                                            baseActivity.supportFragmentManager,
                                            R.string.errore_generico
                                        )
                                    }
                                }
                            }
                        }
                        NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL, NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING -> {
                            val result = it.extras?.getBoolean("NoNetworkService.RECEIVER_OUTPUT_RESULT") ?: false
                            if(result) {
                                doAfterReport()
                            } else {
                                val resultError = it.extras?.getString("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")
                                when(resultError) {
                                    "KEY_NO_NETWORK" -> endDropoffOrAddPhoto()

                                    else -> {
                                        Utilities.showErrorDialog(
                                            baseActivity,
                                            baseActivity.supportFragmentManager,
                                            R.string.errore_generico
                                        )
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Overrides the base class's view model with the fragment-scoped instance from viewModelLazy.
     */
    override val viewModel: VehicleConditionViewModel get() {
        return viewModelLazy
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVehicleConditionBinding {
        return FragmentVehicleConditionBinding.inflate(inflater, container, false)
    }

    override val fragmentDecorator: IFragmentDecorator<FragmentVehicleConditionBinding>? get() {
        return null
    }

    /**
     * The user can go back only when dropping off the car, not when picking up.
     */
    override fun canGoBack(): Boolean {
        return  delegate is DropOffActivity
    }

    override fun showBottomHeader(): Boolean {
        return true
    }

    override fun showTopHeader(): Boolean {
        return false
    }

    override fun showSeparationView(): Boolean {
        return false
    }

    override val fragmentBackground: Int get() {
        return 0
    }

    override fun initView() {
        // Injection runs first so the view model has its dependencies before
        // getEnvironmentSettingsFromDb and getState run.
        baseActivity.app.repositoryComponent.inject(viewModel)

        if(delegate is DropOffActivity) {
            setTitle(getString(R.string.verifica_condizioni_veicolo_chiusura))
        } else {
            setLoading(false)
            setTitle(getString(R.string.verifica_condizioni_veicolo_apertura))
        }

        viewModel.getEnvironmentSettingsFromDb()

        // Missing args mean false, so the dropoff then goes through the report path instead of the
        // Bluetooth close.
        isDropoffBluetooth = if(delegate?.getArgs() != null) {
            delegate!!.getArgs()!!.isDropoffBluetooth
        } else {
            false
        }

        // Loading stays on until stateOutput emits SUCCESS or ERROR in subscribeUI.
        setLoading(true)

        getState()
        setListenerBtn()
        setMultipleSelectionView()
    }

    /**
     * Only a RESULT_OK return from the charging session finishes the pickup. Any other result
     * leaves the user on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                endPickup()
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // Updates the QR flags whenever settings are emitted. A dropoff started before the first
        // emission uses the default true values.
        viewModel.environmentSettings().observe(viewLifecycleOwner) { result ->
            qrBookingCarEnabled = result.general.qrBookingCarEnabled
            qrOnDemandCarEnabled = result.general.qrOnDemandCarEnabled
        }

        // SUCCESS sets the view model's doRequest flag and clears loading. ERROR only clears
        // loading, and other statuses change nothing.
        viewModel.stateOutput().observe(viewLifecycleOwner) { result ->
            when(result.status){
                Result.Status.SUCCESS -> {
                    viewModel.doRequest = true
                    setLoading(false)
                }
                Result.Status.ERROR -> setLoading(false)
                else -> {}
            }
        }

        // This is the answer to getVehicleDetails from endPickupOrAddPhoto, so the charging check
        // uses fresh vehicle data instead of the args. An electric car in INTERNAL_CHARGING first
        // has its charging state copied into the args and then opens the charging session.
        viewModel.vehicleDetails().observe(viewLifecycleOwner) {result ->
            if(result.data?.fuelSupply == "ELECTRICITY" && result.data?.chargingState == "INTERNAL_CHARGING") {
                delegate?.getArgs()?.chargingState = result.data?.chargingState

                goToProceduraStopRicaricaActivity()
            } else {
                endPickup()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registration here must pair with the unregister in onPause, since Android throws when
        // unregistering a receiver that is not registered.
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

    private fun getState() {
        viewModel.getState()
    }

    /**
     * Clearing first keeps a repeated initView from adding the items twice. The titles are
     * uppercased with the default locale, and setContinueBtnListener must build the same strings
     * or no selection will match.
     */
    private fun setMultipleSelectionView() {
        binding.multipleSelection.clear()
        binding.multipleSelection.addItems(
            *arrayOf(
                VehicleSelectionItem(getString(R.string.vehicle_condition_1).uppercase(Locale.getDefault())),
                VehicleSelectionItem(getString(R.string.vehicle_condition_2).uppercase(Locale.getDefault()))
            )
        )
    }

    private fun setListenerBtn() {
        setContinueBtnListener()
        setContactSupportListener()
    }

    private fun setContactSupportListener() {
        binding.btnContactSupport.setOnDebouncedClickListener {
            // The call starts only through checkPermission for CALL_PHONE. A missing stored number
            // is passed as an empty string.
            checkPermission(
                "android.permission.CALL_PHONE",
                {
                    Utilities.callNumber(
                        requireContext(),
                        SharedPref.loadStringVariable(requireContext(), "shared_call_center_number") ?: ""
                    )
                }
            )
        }
    }

    private fun setContinueBtnListener() {
        binding.btnContinua.setOnDebouncedClickListener {
            // Both flags start false and are set only by a matching selected title. For example,
            // selecting only the first item gives externallyCleaned true and internallyCleaned
            // false.
            var externallyCleaned = false
            var internallyCleaned = false

            binding.multipleSelection.getSelected().forEach {
                if(it.getTitle() == getString(R.string.vehicle_condition_1).uppercase(Locale.getDefault())) {
                    externallyCleaned = true
                }
                if(it.getTitle() == getString(R.string.vehicle_condition_2).uppercase(Locale.getDefault())) {
                    internallyCleaned = true
                }
            }

            val payload = Utilities.getPayLoadForVehicleCondition(binding.vehicleCondition.selected).toTypedArray()

            // The state comes from the hosting activity type, and the string is empty for any
            // other host.
            val state =
                if (delegate is DropOffActivity) VehicleState.DROPOFF.toString() else if (delegate is PickUpActivity) VehicleState.PICKUP.toString() else ""

            // The report is stored in the view model here. Later sends read it back with
            // getReportInput, so this call must come before next().
            viewModel.createInputReport(
                "test",
                internallyCleaned,
                externallyCleaned,
                true,
                payload,
                state
            )

            // next() dispatches on args.state, not on the delegate type used for the report state
            // above.
            next()
        }
    }

    /**
     * Online, the report is sent only for a booking id that is not null, 0 or -1, and the flow
     * continues when the broadcast comes back. Offline, the call is queued with an extra true
     * argument for any non-null id, and the flow continues at once through doAfterReport without
     * waiting.
     */
    private fun sendReportBooking() {
        if (Utilities.isNetworkAvailable(requireContext())) {
            val bookingId = delegate?.getArgs()?.bookingId

            if (bookingId != null && bookingId != 0L && bookingId != -1L) {
                setLoading(true)
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                    BookingVehicleReportData(bookingId, delegate?.getArgs()?.rentalId ?: 0, viewModel.getReportInput())
                )
            }
        } else {
            val bookingId = delegate?.getArgs()?.bookingId

            if (bookingId != null) {
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                    BookingVehicleReportData(bookingId, delegate?.getArgs()?.rentalId ?: 0, viewModel.getReportInput()), true
                )
            }
            doAfterReport()
        }
    }

    /**
     * Online, a null rentalId clears loading. An id of 0 or -1 sends nothing, and a valid id waits
     * for the broadcast. Offline, a valid id is queued with the extra true argument, and
     * doAfterReport runs in every case.
     */
    private fun sendReportFreeFloating() {
        if (Utilities.isNetworkAvailable(requireContext())) {
            val rentalId = delegate?.getArgs()?.rentalId

            if (rentalId != null) {
                if (rentalId != 0L && rentalId != -1L) {
                    setLoading(true)
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL,
                        RentalVehicleReportData(rentalId, viewModel.getReportInput())
                    )
                }
            } else {
                setLoading(false)
            }
        } else {
            val rentalId = delegate?.getArgs()?.rentalId

            if (rentalId != null) {
                if (rentalId != 0L && rentalId != -1L) {
                    setLoading(true)
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL,
                        RentalVehicleReportData(rentalId, viewModel.getReportInput()), true
                    )
                }
            }
            doAfterReport()
        }
    }

    /**
     * A pickup always sends the report. A dropoff closes the car over Bluetooth first only when
     * isDropoffBluetooth is set. Any other state does nothing.
     */
    private fun next() {
        val state = (delegate as IFlowFragmentDelegate).getArgs()?.state

        when(state) {
            VehicleState.PICKUP -> sendReport()
            VehicleState.DROPOFF -> {
                if (isDropoffBluetooth) {
                    doBluetoothDropoff()
                } else {
                    sendReport()
                }
            }
            else -> {}
        }
    }

    /**
     * Called once the Bluetooth close succeeds. Offline, the closed vehicle is saved locally
     * first. The close call's result returns as a broadcast, which then triggers sendReport.
     */
    fun continueDropoff() {
        if (!Utilities.isNetworkAvailable(requireContext())) {
            viewModel.saveVehicleClosedViaBT(delegate?.getArgs())
        }

        when(delegate?.getArgs()?.sharingType) {
            CarSharingType.Booking -> {
                val bookingId = delegate?.getArgs()?.bookingId

                if (bookingId != null && bookingId != 0L && bookingId != -1L) {
                    // Sent only for a booking id that is not null, 0 or -1. The second field is
                    // passed as 0.
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.CLOSE_BOOKING_BTE,
                        CloseBookingBTEData(
                            bookingId,
                            0,
                            viewModel.createBookingDropOffBean(delegate?.getArgs())
                        )
                    )
                }
            }

            CarSharingType.FreeFloating -> {
                val rentalId = delegate?.getArgs()?.rentalId

                if (rentalId != null && rentalId != 0L && rentalId != -1L) {
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.CLOSE_RENTAL_BTE,
                        CloseRentalBTEData(
                            rentalId,
                            viewModel.createOnDemandDropoffBean(delegate?.getArgs())
                        )
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * When the args are null, `it` is null and the else branch runs. The charging check then reads
     * null args and ends the pickup. Pickups started from the map ask for vehicle details, and the
     * result continues in the vehicleDetails observer.
     */
    private fun endPickupOrAddPhoto() {
        delegate?.getArgs().let {
            if(it?.pickupFromMap == true) {
                viewModel.getVehicleDetails(it.rentalId)
            } else {
                if(delegate?.getArgs()?.fuelSupply == "ELECTRICITY" && delegate?.getArgs()?.chargingState == "INTERNAL_CHARGING") {
                    goToProceduraStopRicaricaActivity()
                } else {
                    endPickup()
                }
            }
        }
    }

    /**
     * Hands the ids and the full args back to the caller as RESULT_OK and closes the activity. A
     * null id is stored as a null extra.
     */
    private fun endPickup() {
        Toast.makeText(requireContext(), getString(R.string.pickup_success), Toast.LENGTH_LONG).show()

        val intent = Intent()
        intent.putExtra("KEY_PICK_UP_BOOKING_ID", delegate?.getArgs()?.bookingId)
        intent.putExtra("KEY_PICK_UP_ONDEMAND_ID", delegate?.getArgs()?.rentalId)
        intent.putExtra("KEY_FROM_PICK_UP", true)
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", delegate?.getArgs())
        baseActivity.setResult(Activity.RESULT_OK, intent)
        baseActivity.finish()
    }

    /**
     * Without Bluetooth, the sharing type and its QR flag choose QR scanning or manual number
     * entry, and an unknown sharing type does nothing. With Bluetooth, the car is already closed,
     * so the stored token is dropped before moving to feedback.
     */
    private fun endDropoffOrAddPhoto() {
        if (!isDropoffBluetooth) {
            when(delegate?.getArgs()?.sharingType) {
                CarSharingType.Booking -> {
                    if (qrBookingCarEnabled) {
                        navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToQrCodeFragment())
                    } else {
                        navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToInsertNumberNoCodeScanNavigation())
                    }
                }

                CarSharingType.FreeFloating -> {
                    if (qrOnDemandCarEnabled) {
                        navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToQrCodeFragment())
                    } else {
                        navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToInsertNumberNoCodeScanNavigation())
                    }
                }
                else -> {}
            }
        } else {
            deleteBluetoothToken()

            navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToFeedbackNavigation())
        }
    }

    /**
     * Loading is set before dispatch, and the per-type senders decide whether it is cleared.
     */
    private fun sendReport() {
        setLoading(true)

        when((delegate as IFlowFragmentDelegate).getArgs()?.sharingType) {
            CarSharingType.FreeFloating -> sendReportFreeFloating()
            CarSharingType.Booking -> sendReportBooking()
            else -> {}
        }
    }

    /**
     * Requires app.bluetoothToken to be set, since the non-null assertion throws when it is null.
     * Only the OK scan result continues to continueDropoff.
     */
    private fun doBluetoothDropoff() {
        setLoading(true)

        val boxBluetoothConnection = BoxBluetoothConnection(
            requireContext(),
            baseActivity.app.bluetoothToken!!,
            object : BoxBluetoothConnection.BoxBluetoothListener {
                override fun onScanCompleted(boxBluetoothCode: BoxBluetoothConnection.BoxBluetoothCode) {
                    when(boxBluetoothCode) {
                        // Only OK continues the dropoff. Other codes clear loading and show their
                        // error text.
                        BoxBluetoothConnection.BoxBluetoothCode.OK -> continueDropoff()
                        else -> {
                            setLoading(false)
                            Utilities.showErrorDialog(
                                baseActivity,
                                baseActivity.supportFragmentManager,
                                0,
                                boxBluetoothCode.errorStringResourceID
                            )
                        }
                    }
                }

                // In these failure callbacks, loading is cleared only by the dialog's callback.
                override fun noDeviceFound() {
                    Utilities.showErrorDialog(
                        baseActivity,
                        baseActivity.supportFragmentManager,
                        R.string.bluetooth_no_device_found
                    ) {
                        setLoading(false)
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    Utilities.showErrorDialog(
                        baseActivity,
                        baseActivity.supportFragmentManager,
                        R.string.bluetooth_no_device_found_or_scan_failed
                    ) {
                        setLoading(false)
                    }
                }

                override fun onBluetoothNotSupported() {
                    Utilities.showErrorDialog(
                        baseActivity,
                        baseActivity.supportFragmentManager,
                        R.string.bluetooth_not_supported
                    ) {
                        setLoading(false)
                    }
                }
            })

        boxBluetoothConnection.closeVehicle()
    }

    /**
     * Called after a pickup/dropoff report has been sent or queued for later sending.
     */
    private fun doAfterReport() {
        // Casts the delegate to IFlowFragmentDelegate to read args.state. Any state other than
        // PICKUP or DROPOFF does nothing.
        when((delegate as IFlowFragmentDelegate).getArgs()?.state) {
            VehicleState.PICKUP -> endPickupOrAddPhoto()
            VehicleState.DROPOFF -> endDropoffOrAddPhoto()
            else -> {}
        }
    }

    /**
     * Clears both the in-memory token and the stored copy, so a later Bluetooth close has no token
     * to use.
     */
    private fun deleteBluetoothToken() {
        baseActivity.app.bluetoothToken = null
        Utilities.deleteBluetoothToken(requireContext())
    }

    /**
     * The result returns through onActivityResult with CARSHARING_CHARGE_REQUEST_CODE. SHOW_BACK
     * is passed as false.
     */
    private fun goToProceduraStopRicaricaActivity() {
        val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
        intent.putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments())
        intent.putExtra("SHOW_BACK", false)
        startActivityForResult(intent, ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE)
    }
}
