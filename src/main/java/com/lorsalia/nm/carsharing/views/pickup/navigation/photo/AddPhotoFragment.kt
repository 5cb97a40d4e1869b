/*
 * Shows the add-photo step of the pickup and dropoff flow and, when the user continues, either
 * moves to the next step or closes the vehicle over Bluetooth. On the Bluetooth path,
 * `doBluetoothDropoff` scans for the box, `doDropOff` queues a CLOSE_*_BTE call through
 * `NoNetworkService`, and the broadcast receiver gets the result and calls `endDropoff`. That
 * method sends the vehicle report and clears the Bluetooth token, and the report result finally
 * leads to the feedback screen. The receiver is registered in `onResume` and removed in `onPause`,
 * so results only reach this fragment while it is resumed.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentAddPhotoBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.services.data.RentalVehicleReportData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import java.util.Locale

class AddPhotoFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, AddPhotoViewModel, FragmentAddPhotoBinding>(),
    IFragmentNavigation,
    IHeaderFragment {

    override var fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<FragmentAddPhotoBinding>?
        get() = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddPhotoBinding =
        FragmentAddPhotoBinding.inflate(inflater, container, false)

    /**
     * Back navigation is allowed only when the hosting delegate is a `DropOffActivity`.
     */
    override fun canGoBack(): Boolean = delegate is DropOffActivity

    override val viewModel: AddPhotoViewModel by viewModels()

    override fun initView() {
        // The view model gets its dependencies here, before any click can reach
        // `createDropOffInputBean` or `createOnDemandDropoffBean`.
        baseActivity.app.repositoryComponent.inject(viewModel)

        setTitle(getString(R.string.button_aggiungi_foto).uppercase(Locale.getDefault()))

        // The flag is read once, at view setup. A null delegate or null args gives false, so the
        // button then takes the plain `next()` path.
        val dropoffBluetooth = delegate?.args?.isDropoffBluetooth ?: false

        binding.btnContinua.setOnDebouncedClickListener {
            if (dropoffBluetooth) {
                doBluetoothDropoff()
            } else {
                next()
            }
        }
    }

    /**
     * Paired with the unregister call in `onPause`. Each resume registers the receiver again, so
     * the two calls must stay balanced.
     */
    override fun onResume() {
        super.onResume()
        // The same filter string is checked again in `onReceive`.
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

    private fun next() {
        // For example, FreeFloating gives true, so `getAddPhotoDirection(false)` is called. Any
        // other type, or a null type, passes true.
        val isFreeFloatingOrBooking = when (delegate?.args?.sharingType) {
            CarSharingType.FreeFloating,
            CarSharingType.Booking -> true
            else -> false
        }
        val navDirections: NavDirections? = delegate?.getAddPhotoDirection(!isFreeFloatingOrBooking)

        // Null directions means there is no further step in this flow. The activity finishes with
        // RESULT_OK.
        if (navDirections == null) {
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finish()
        } else {
            navigateTo(navDirections)
        }
    }

    private fun doBluetoothDropoff() {
        // The loading state stays on until an error dialog's callback clears it or any broadcast
        // reaches `noNetworkBroadcast`.
        setLoading(true)
        // Needs `app.bluetoothToken` to be set. `deleteBluetoothToken` clears it once the dropoff
        // has ended.
        BoxBluetoothConnection(requireContext(), baseActivity.app.bluetoothToken!!, object : BoxBluetoothConnection.BoxBluetoothListener {
            override fun onScanCompleted(code: BoxBluetoothConnection.BoxBluetoothCode) {
                when (code) {
                    // Only OK goes on to the server close call. Every other code shows the error
                    // string attached to that code, and loading is cleared when the dialog calls
                    // back.
                    BoxBluetoothConnection.BoxBluetoothCode.OK -> doDropOff()
                    else -> Utilities.showErrorDialog(baseActivity as Activity, baseActivity.supportFragmentManager, message = code.errorStringResourceID) {
                        setLoading(false)
                    }
                }
            }

            // The numeric `errorCode` is not shown. Every scan failure gets the same message.
            override fun onScanFailed(errorCode: Int) {
                Utilities.showErrorDialog(baseActivity as Activity, baseActivity.supportFragmentManager, R.string.bluetooth_no_device_found_or_scan_failed) {
                    setLoading(false)
                }
            }

            override fun noDeviceFound() {
                Utilities.showErrorDialog(baseActivity as Activity, baseActivity.supportFragmentManager, R.string.bluetooth_no_device_found) {
                    setLoading(false)
                }
            }

            override fun onBluetoothNotSupported() {
                Utilities.showErrorDialog(baseActivity as Activity, baseActivity.supportFragmentManager, R.string.bluetooth_not_supported) {
                    setLoading(false)
                }
            }

        }).closeVehicle()
    }

    private fun doDropOff() {
        when (delegate?.args?.sharingType) {
            CarSharingType.Booking -> {
                // A null delegate, args or id ends the method here without any call.
                val bookingId = delegate?.args?.bookingId ?: return
                val rentalId = delegate?.args?.rentalId ?: return

                // 0 and -1 both count as a missing id. For example, rentalId -1 returns before any
                // call is queued.
                if (bookingId == 0L || bookingId == -1L || rentalId == 0L || rentalId == -1L) {
                    return
                }

                val dropoffInputBean = viewModel.createDropOffInputBean(delegate?.args)

                NoNetworkService.createServiceCall(
                    requireContext(), NoNetworkService.WSCall.CLOSE_BOOKING_BTE, CloseBookingBTEData(bookingId, rentalId, dropoffInputBean)
                )
            }

            CarSharingType.FreeFloating -> {
                val rentalId = delegate?.args?.rentalId ?: return

                // The free-floating check rejects any non-positive id, such as -5. The booking
                // check above rejects only 0 and -1.
                if (rentalId <= 0L) {
                    return
                }

                NoNetworkService.createServiceCall(
                    requireContext(), NoNetworkService.WSCall.CLOSE_RENTAL_BTE, CloseRentalBTEData(rentalId, viewModel.createOnDemandDropoffBean(delegate?.args))
                )
            }

            else -> {

            }
        }
    }


    //region Dropoff ended :)

    private fun endDropoff() {
        // The report is started before the token is cleared, and both happen only after the close
        // call succeeds or is treated as a success.
        doReport()
        deleteBluetoothToken()
    }

    private fun endActivityOrNavigate() {
        // The last step of the Bluetooth dropoff path leads to the feedback navigation.
        navigateTo(AddPhotoFragmentDirections.actionAddPhotoToFeedbackNavigation())
    }

    private fun doReport() {
        // Without vehicle condition data, no report is sent and this method does not navigate.
        if (delegate?.dataVehicleCondition == null) {
            return
        }

        when (delegate?.args?.sharingType) {
            CarSharingType.Booking -> {

                // When online, the report call is sent and the method returns. Navigation then
                // waits for the SEND_VEHICLE_REPORT_BOOKING broadcast.
                if (Utilities.isNetworkAvailable(requireContext())) {
                    val rentalId = delegate?.args?.rentalId ?: return
                    val bookingId = delegate?.args?.bookingId ?: return

                    if (rentalId == 0L || rentalId == -1L || bookingId == 0L || bookingId == -1L) {
                        return
                    }

                    NoNetworkService.createServiceCall(
                        requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                        BookingVehicleReportData(
                            bookingId,
                            rentalId,
                            delegate?.dataVehicleCondition!!,
                        )
                    )

                    return
                }

                // When offline, the same call is made with an extra `true` argument, and
                // navigation happens right away without waiting for a result.
                delegate?.args?.rentalId?.let { rentalId ->
                    delegate?.args?.bookingId?.let { bookingId ->
                        NoNetworkService.createServiceCall(
                            requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                            BookingVehicleReportData(
                                bookingId,
                                rentalId,
                                delegate?.dataVehicleCondition!!
                            ),
                            true
                        )
                    }
                }
                endActivityOrNavigate()
            }

            CarSharingType.FreeFloating -> {
                // This mirrors the booking branch: online means send and wait for the broadcast,
                // offline means queue with `true` and navigate at once.
                if (Utilities.isNetworkAvailable(requireContext())) {
                    val rentalId = delegate?.args?.rentalId ?: return
                    // Only 0 and -1 are rejected here, so other negative ids still get through.
                    if (rentalId == 0L || rentalId == -1L) {
                        return
                    }

                    NoNetworkService.createServiceCall(
                        requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL,
                        RentalVehicleReportData(
                            rentalId,
                            delegate?.dataVehicleCondition!!
                        )

                    )

                    return
                }

                delegate?.args?.rentalId?.let { rentalId ->
                    NoNetworkService.createServiceCall(
                        requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL,
                        RentalVehicleReportData(
                            rentalId,
                            delegate?.dataVehicleCondition!!
                        ),
                        true
                    )
                }

                endActivityOrNavigate()
            }
            else -> {}
        }
    }

    private fun deleteBluetoothToken() {
        // Clears both the in-memory token on the application and the stored copy.
        baseActivity.app.bluetoothToken = null
        Utilities.deleteBluetoothToken(requireContext())
    }
    //endregion

    override fun showTopHeader(): Boolean = false
    override fun showSeparationView(): Boolean = false
    override fun showBottomHeader(): Boolean = true

    /**
     * Handles the results of the `NoNetworkService` calls made by this fragment and moves the flow
     * on according to which call finished.
     */
    private val noNetworkBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Loading is cleared for any broadcast received, before the action is even checked.
            setLoading(false)
            if (intent?.action == "NoNetworkService.RECEIVER_ACTION") {
                // The cast expects the service to always attach the WSCall extra.
                val wsCall = intent.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as NoNetworkService.WSCall

                when (wsCall) {
                    NoNetworkService.WSCall.CLOSE_BOOKING_BTE,
                    NoNetworkService.WSCall.CLOSE_RENTAL_BTE -> {
                        // A successful close moves on to reporting. A KEY_NO_NETWORK error does
                        // the same, and any other error shows a generic dialog while the flow
                        // stays on this screen.
                        if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                            endDropoff()
                        } else {
                            when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                                // anche senza rete si prosegue con esito positivo
                                "KEY_NO_NETWORK" -> endDropoff()
                                else             -> Utilities.showErrorDialog(baseActivity as Activity, baseActivity.supportFragmentManager, R.string.errore_generico)
                            }
                        }
                    }
                    // A successful report navigates to feedback. A KEY_NO_NETWORK error instead
                    // calls `endDropoff`, which runs `doReport` again and clears the token. While
                    // offline, that second run queues the report and navigates.
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL -> {
                        if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                            endActivityOrNavigate()
                        } else {
                            when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                                // anche senza rete si prosegue con esito positivo
                                "KEY_NO_NETWORK" -> endDropoff()
                                else             -> Utilities.showErrorDialog(baseActivity as Activity, baseActivity.supportFragmentManager, R.string.errore_generico)
                            }
                        }
                    }
                    else                                             -> {
                    }
                }
            }
        }
    }

}
