/*
 * Shows a bottom sheet for one selected free-floating vehicle and runs it through booking
 * (pre-pickup), pickup and drop-off. Vehicle id, Bluetooth flag, fuel level and charging state
 * arrive as fragment arguments and are copied into the ViewModel. Observers in subscribeUI fill in
 * the details and use the rental state to decide which buttons are visible. Each action button
 * first gets or skips the user's position, then either calls the ViewModel or starts a child
 * activity for a result. While a booking is pending, a CountDownTimer shows the time left and
 * deletes the booking when it reaches zero.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.databinding.FreefloatingBottomSheetBinding
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.IOnDemandActionListener
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.AlertDialog
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.SuccessDialog
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result
import java.io.Serializable
import java.util.Locale

/**
 * The listener is optional, and every call to it is null-safe. close() hides the sheet, and
 * onPrePickUp() lets the host refresh after a state change.
 */
class FreeFloatingFragment(private val onDemandActionListener: IOnDemandActionListener? = null) : BaseFragment<LorsaLiaApplication, FreeFloatingViewModel, FreefloatingBottomSheetBinding>() {

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<FreefloatingBottomSheetBinding>? = null

    override val viewModel: FreeFloatingViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FreefloatingBottomSheetBinding {
        val binding = FreefloatingBottomSheetBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Lifetime of a booking in milliseconds: 15 * 60 * 1000 = 900000. The environment-settings
     * observer overwrites it, and the countdown progress bar divides by it.
     */
    internal var expiredTreshold = 15 * 60 * 1000 //default a 15 minuti
    private var generalBluetoothEnabled = false
    /**
     * Compared against "REQUIRED" and "REQUEST_REASON" in the drop-off charging flow; any other
     * value, including this default, leads to the optional-charging dialog.
     */
    private var pluggedInPolicy: String? = "OPTIONAL"
    /**
     * When false, getUserLocation skips GPS and permission checks and passes out-of-range
     * coordinates.
     */
    private var distanceCheckEnabled = true
    /**
     * When false, drop-off of an electric vehicle never offers charge points.
     */
    private var carsharingUsage = false


    companion object {
        const val KEY_HANDLER_WHAT_TIMER = 1
    }

    /**
     * Only one timer runs per view. It is cancelled and nulled in onDestroyView and after a
     * successful delete.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Remaining booking time. setTimer sets it first, then each timer tick updates it.
     */
    var timeCountInMilliSeconds: Long? = null

    /**
     * The ViewModel must be injected before its settings are read. The four arguments must be
     * present with these exact types, because the non-null casts throw otherwise.
     */
    override fun initView() {

        baseActivity.app.repositoryComponent.inject(viewModel)

        clearViews()

        viewModel.getEnvironmentSettingsFromDb()

        viewModel.vehicleId = arguments?.get("idVehicleSelected") as Long
        viewModel.vehicleBluetooth = arguments?.get("CONST_VEHICLE_BLUETOOTH") as Boolean
        viewModel.fuelLevel = arguments?.get("CONST_VEHICLE_FUEL_LEVEL") as String
        viewModel.chargingState = arguments?.get("CONST_VEHICLE_CHARGING_STATE") as String

        setButtonsListener()

    }

    override fun onBackPressed(): Boolean {
        onDemandActionListener?.close()
        return false
    }

    /**
     * Results count only when the host is HomeActivity and the child returned RESULT_OK. Cancelled
     * child screens leave the sheet as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (baseActivity is HomeActivity && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PickUpActivity.KEY_REQUEST_CODE -> {
                    // A positive on-demand id in the pickup result means a rental started, so the
                    // service that tracks current activities is launched.
                    if (data != null && data.getLongExtra("KEY_PICK_UP_ONDEMAND_ID", 0) > 0) {
                        val serviceIntent = Intent(requireContext(), CurrentActivitiesService::class.java)
                        requireContext().startService(serviceIntent)
                    }
                    onDemandActionListener?.close()
                    onDemandActionListener?.onPrePickUp()
                }
                DropOffActivity.KEY_REQUEST_CODE -> {
                    onDemandActionListener?.close()
                    onDemandActionListener?.onPrePickUp()
                    val homeActivity = baseActivity as HomeActivity
                    homeActivity.goToDashboard()
                    homeActivity.completedDropOff = true
                }
                // 99 is the request code used by checkIfRequiresMotivation. The returned reason is
                // attached to the drop-off arguments.
                99 -> {
                    val unpluggedReason = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason
                    doDropoff(unpluggedReason)
                }
                // Coming back from a charging session continues the drop-off with the arguments
                // already built.
                ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE -> doDropoff()
            }
        }
    }

    /**
     * Vehicle and rental data reload on every resume, so the sheet shows the new state after any
     * child activity returns.
     */
    override fun onResume() {
        super.onResume()
        setLoading(true)
        viewModel.loadData(viewModel.vehicleId)
        onDemandActionListener?.onPrePickUp()
    }

    override fun onDestroyView() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        // Resetting firstTime lets the next view start a fresh countdown, since setTimer starts
        // one only while the flag is true.
        viewModel.firstTime = true
        super.onDestroyView()
    }

    override fun subscribeUI() {
        viewModel.environmentSettings().observe(viewLifecycleOwner) {
            generalBluetoothEnabled = it.general.bluetoothEnabled
            // Threshold, charging usage, plug-in policy and distance check are updated only when
            // pre-pickup settings exist; otherwise they keep their previous values. Example: a
            // setting of 20 minutes becomes 20 * 60 * 1000 = 1200000 ms.
            it.actions?.prePickup?.let { prePickupEnvironmentSetting ->

                expiredTreshold = (prePickupEnvironmentSetting.expiredTreshold * 60).let { threshold ->
                    threshold * 1000
                }
                carsharingUsage = it.chargePoints.carsharingUsage
                pluggedInPolicy = it.actions?.dropoff?.pluggedInPolicy
                distanceCheckEnabled = it.general.userPositionRequired
            }


        }

        viewModel.loading().observe(viewLifecycleOwner) { loading ->

            setLoading(loading)

        }

        // Order matters here: details are drawn first, then the timer is set if the rental is
        // pending, then the buttons follow the rental state.
        viewModel.dataResponse().observe(viewLifecycleOwner) {

            doOnSuccessLoadVehicleDetailsSelected(it)
            doOnSuccessOnDemandCarRentalOutput(it)
            setView(
                VehicleState.getVehicleStateFromString(it.rental?.rentalState)
            )


        }

        viewModel.chargePointsListOutput().observe(viewLifecycleOwner) { event ->

            if (event.getContentIfNotHandled() != null) {

                if (event.status == Result.Status.ERROR) {
                    showErrorDialog()
                } else if (event.status == Result.Status.SUCCESS) {
                    // On success, at least one charge box with status AVAILABLE opens the charging
                    // session. An empty list, or one with no available box, shows the error
                    // dialog. A null list does nothing.
                    if (event.data != null) {
                        if (event.data!!.size > 0) {
                            val collection = event.data!!.filter {
                                it.chargeBoxStatus == "AVAILABLE"
                            }
                            if (!collection.isEmpty()) {
                                goToProceduraRicaricaActivity()
                            } else {
                                showErrorDialog()
                            }
                        } else {
                            showErrorDialog()
                        }
                    }

                }
            }

        }
        viewModel.prePickupOutput().observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                    onDemandActionListener?.close()
                    // On any error the sheet closes. An explanatory dialog appears only when the
                    // user already has another open rental.
                    if (it.code == "OTHER_RENTAL_OPEN") {
                        val msg: String = getString(R.string.error_booking_already_exist)

                        SuccessDialog(msg, 0).show(childFragmentManager)
                    }
                }
                Result.Status.SUCCESS -> {

                    setLoading(false)

                    // Set before setView so that the cancel button's check sees PRE_PICKUP even if
                    // the returned state differs.
                    viewModel.statusRental = VehicleState.PRE_PICKUP.toString()

                    // A Bluetooth token is requested only when both the vehicle and the global
                    // settings allow Bluetooth.
                    if (viewModel.vehicleBluetooth && generalBluetoothEnabled) {
                        viewModel.getBluetoothToken()
                    }
                    setView(VehicleState.getVehicleStateFromString(it.data?.rentalState))
                    setTimer(it.data)
                    onDemandActionListener?.onPrePickUp()

                }
                else -> {}
            }
        }


        viewModel.deleteRentalResponse().observe(viewLifecycleOwner) {


            when (it?.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // After a successful cancellation, the timer stops and the Bluetooth token is
                    // removed from both app memory and storage, so the old booking cannot be used.
                    mCountDownTimer?.cancel()
                    mCountDownTimer = null
                    baseActivity.app.bluetoothToken = null
                    Utilities.deleteBluetoothToken(requireContext())
                    onDemandActionListener?.close()
                    onDemandActionListener?.onPrePickUp()
                }
                else -> {}
            }

        }

        viewModel.getBluetoothTokenOutput().observe(viewLifecycleOwner) { getBluetoothTokenOutputResult ->
            getBluetoothTokenOutputResult ?: return@observe

            when (getBluetoothTokenOutputResult.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                }
                Result.Status.SUCCESS -> {
                    // The token is saved together with the current rental id.
                    baseActivity.app.saveBluetoothToken(getBluetoothTokenOutputResult.data, idRental = viewModel.getRentalID())
                }
                else -> {}
            }
        }
    }

    private fun setButtonsListener() {
        prePickupListenerBtn()
        deletePrePickupListenerBtn()
        getRouteToVehicleMapListenerBtn()
        pickupListenerBtn()
        dropOffListenerBtn()
        backListenerBtn()
    }


    private fun getRouteToVehicleMapListenerBtn() {


        binding?.btnMostraPercorso!!.setOnDebouncedClickListener {
            showPercorso()
        }

        binding?.txtMostraPercorso!!.setOnDebouncedClickListener {
            showPercorso()
        }

    }

    /**
     * Opens the vehicle address URI in the Google Maps app only, because setPackage restricts
     * which app resolves the intent. The sheet is then shown in its pending-booking layout.
     */
    private fun showPercorso() {
        val gmmIntentUri = Uri.parse(viewModel.getVehicleAddress())
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
        setView(VehicleState.PRE_PICKUP)
    }

    private fun deletePrePickupListenerBtn() {
        binding?.btnCancella!!.setOnDebouncedClickListener {
            // Cancelling is allowed only while the rental is pending. In any other state the click
            // does nothing.
            if (viewModel.statusRental == VehicleState.PRE_PICKUP.toString()) {
                setLoading(true)
                viewModel.deleteRentalById()
            }
        }

    }

    private fun pickupListenerBtn() {


        binding?.btnNoleggia!!.setOnDebouncedClickListener {
            getUserLocation(VehicleState.PICKUP)
        }


    }

    private fun dropOffListenerBtn() {
        binding?.btnDropOff!!.setOnDebouncedClickListener {
            getUserLocation(VehicleState.DROPOFF)
        }
    }

    private fun prePickupListenerBtn() {
        binding?.btnPrenota!!.setOnDebouncedClickListener {

            getUserLocation(VehicleState.PRE_PICKUP)

        }

    }

    private fun backListenerBtn() {
        binding?.btnClose!!.setOnDebouncedClickListener {
            onDemandActionListener?.close()

        }
    }

    /**
     * Side effect: stores the current network status in the base fragment's offline flag before
     * returning it.
     */
    private fun isOffline(): Boolean {
        setOffline(!Utilities.isNetworkAvailable(requireContext()))
        return getOffline()
    }

    /**
     * Reverse-geocodes the vehicle position using the MapKit view found in the host activity's
     * layout, so that layout must contain R.id.map. No lookup happens unless both coordinates are
     * non-null.
     */
    private fun doOnSuccessLoadVehicleDetailsSelected(vehicleRental: FreeFloatingViewModel.VehicleRental) {
        var fullAddress: String? = ""
        var listCity: List<Address> = ArrayList()

        vehicleRental.vehicle?.currentStatus?.position?.latitude?.let {
            vehicleRental.vehicle?.currentStatus?.position?.longitude?.let { it2 ->
                val mapKit = baseActivity.binding?.root?.findViewById<MapKit>(R.id.map)!!
                listCity = mapKit.getAddress(
                    it,
                    it2
                )
            }
        }


        var city = ""

        // The street comes from the first result, e.g. "Via Roma" plus number "12" gives "Via
        // Roma, 12". The city comes from the first result, or from the second when the first has
        // no locality.
        if (listCity.size > 0) {
            if (listCity.get(0).thoroughfare != null) {
                fullAddress += listCity.get(0).thoroughfare
                if (listCity.get(0).subThoroughfare != null) fullAddress += ", " + listCity.get(
                    0
                ).subThoroughfare
            }

            if (listCity.get(0).locality != null) {
                city = listCity.get(0).locality
            } else if (listCity.size > 1 && listCity.get(1).locality != null) {
                city = listCity.get(1).locality
            }
        }

        binding?.let { t ->

            t.dettaglioPosizioneIndirizzo.text = fullAddress
            t.dettaglioPosizioneLocazione.text = city
            t.titleFreeFloatingBottomSheet.text = vehicleRental.vehicle?.model
            t.dettaglioCarburante.clear()
            // Fuel comes from the fragment argument, not from the loaded vehicle. For example,
            // "80" is shown as "80%".
            t.dettaglioCarburante.addInfo(
                SingleLineComponent.InfoItem(
                    "${viewModel.fuelLevel}%",
                    R.attr.valoreBoldTextViewStyle
                )
            )
            t.dettaglioTarga.clear()
            t.dettaglioTarga.addInfo(
                SingleLineComponent.InfoItem(
                    vehicleRental.vehicle?.plate,
                    R.attr.valoreBoldTextViewStyle
                )
            )
            t.dettaglioPosti.clear()
            t.dettaglioPosti.addInfo(
                SingleLineComponent.InfoItem(
                    vehicleRental.vehicle?.seatsCount.toString(),
                    R.attr.valoreBoldTextViewStyle
                )
            )
        }

    }

    /**
     * Only a PRE_PICKUP rental gets a countdown. Other states, or a missing rental, leave the
     * timer alone.
     */
    private fun doOnSuccessOnDemandCarRentalOutput(vehicleRental: FreeFloatingViewModel.VehicleRental) {


        val state: String? = vehicleRental.rental?.rentalState

        if (state != null && state == VehicleState.PRE_PICKUP.name) {
            setTimer(vehicleRental.rental)
        }


    }


    /**
     * Hides every state-dependent control until setView shows the ones that fit the loaded state.
     */
    private fun clearViews() {

        binding?.layoutLeftTime?.visibility = View.GONE
        binding?.layoutMostraPercorso?.visibility = View.GONE
        binding?.btnCancella?.visibility = View.GONE
        binding?.btnPrenota?.visibility = View.GONE
        binding?.layoutAutoImg?.visibility = View.GONE
        binding?.btnNoleggia?.visibility = View.GONE
        binding?.btnDropOff?.visibility = View.GONE

    }


    /**
     * Records the chosen state in statusRental, which the cancel and pickup handlers read later.
     * States not listed leave visibility and statusRental unchanged. The PRE_PICKUP branch does
     * not touch btnDropOff.
     */
    private fun setView(rentalState: VehicleState) {

        when (rentalState) {
            VehicleState.CLOSED -> {

                viewModel.statusRental = VehicleState.CLOSED.toString()

                binding?.layoutLeftTime?.visibility = View.GONE
                binding?.layoutMostraPercorso?.visibility = View.GONE
                binding?.btnCancella?.visibility = View.GONE
                binding?.btnPrenota?.visibility = View.VISIBLE
                binding?.btnNoleggia?.visibility = View.VISIBLE
                binding?.layoutAutoImg?.visibility = View.VISIBLE
                binding?.btnDropOff?.visibility = View.GONE

            }
            VehicleState.PICKUP -> {
                viewModel.statusRental = VehicleState.PICKUP.toString()

                binding?.layoutLeftTime?.visibility = View.GONE
                binding?.layoutMostraPercorso?.visibility = View.GONE
                binding?.btnCancella?.visibility = View.GONE
                binding?.btnPrenota?.visibility = View.GONE
                binding?.layoutAutoImg?.visibility = View.GONE
                binding?.btnNoleggia?.visibility = View.GONE
                binding?.btnDropOff?.visibility = View.VISIBLE
            }
            VehicleState.PRE_PICKUP -> {
                viewModel.statusRental = VehicleState.PRE_PICKUP.toString()

                binding?.layoutLeftTime?.visibility = View.VISIBLE
                binding?.layoutMostraPercorso?.visibility = View.VISIBLE
                binding?.btnCancella?.visibility = View.VISIBLE
                // Offline, the cancel button is visible but disabled, because deleting needs the
                // network.
                if (isOffline()) binding?.btnCancella?.isEnabled = false
                binding?.btnNoleggia?.visibility = View.VISIBLE
                binding?.btnPrenota?.visibility = View.GONE
                binding?.layoutAutoImg?.visibility = View.GONE
            }
            else -> {
            }
        }
    }


    /**
     * Splits the milliseconds into minutes and seconds. Example: 125000 ms gives 125000 / 60000 =
     * 2 minutes and (125000 / 1000) % 60 = 5 seconds, shown as "02:05".
     */
    fun updateCountDownTimer() {

        val min: Long? = timeCountInMilliSeconds?.div((1000 * 60))
        val sec: Long? = timeCountInMilliSeconds?.div(1000)?.rem(60)

        binding?.timeLeftCountDown!!.setText(String.format(Locale.getDefault(), "%02d:%02d", min, sec))

    }

    /**
     * Counts down from the current remaining time in one-second ticks. Nothing starts if no time
     * was set.
     */
    private fun startCountDownTimer() {
        timeCountInMilliSeconds?.let {
            mCountDownTimer = object : CountDownTimer(it, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    timeCountInMilliSeconds = millisUntilFinished
                    updateCountDownTimer()
                    // Fraction of the booking lifetime left, in percent. Example: 450000 ms left
                    // of 900000 gives 50.
                    var percentage = ((millisUntilFinished * 100) / expiredTreshold).toInt()
                    binding!!.progressBar.progress = percentage

                }

                override fun onFinish() {
                    stopCountDown()
                }
            }
            mCountDownTimer?.start()
        }
    }

    /**
     * Called when the countdown ends. It asks the ViewModel to delete the booking and closes the
     * sheet.
     */
    internal fun stopCountDown() {
        viewModel.deleteOnDemand()
        onDemandActionListener?.close()
        onDemandActionListener?.onPrePickUp()
    }

    /**
     * The value from getTimeDifferenceToPickup is stored and then used by CountDownTimer as
     * milliseconds. A null result sets nothing. The timer starts only on the first call per view;
     * later calls only overwrite the stored value.
     */
    private fun setTimer(prePickup: OnDemandCarRentalOutput?) {
        prePickup?.getTimeDifferenceToPickup(expiredTreshold)?.let { seconds ->
            setTimerValue(seconds)

            if (viewModel.firstTime) {
                viewModel.firstTime = false
                startCountDownTimer()
            }

        }
    }

    private fun setTimerValue(value: Long?) {
        timeCountInMilliSeconds = value
    }

    /**
     * With the distance check off, 91.0/181.0 lie outside valid latitude and longitude ranges. The
     * GPS callback below uses the same bounds to reject a position without a fix and shows a
     * weak-signal error instead.
     */
    private fun getUserLocation(state: VehicleState) {
        if (!distanceCheckEnabled) {
            goToNext(state,
                MapPosition(91.0, 181.0, null)
            )

        } else
            if (Utilities.isGpsEnabled(baseActivity)) {
                checkPermission("android.permission.ACCESS_FINE_LOCATION", onRequestGranted = {
                    setLoading(true)
                    MapKit.getMyLocation(
                        requireContext(),
                        "google"
                    ) {
                        if (it.latitude < 91.0 && it.longitude < 181.0) {
                            setLoading(false)
                            goToNext(state, it)
                        } else {
                            setLoading(false)
                            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.segnale_gps_debole)
                        }
                    }

                }, onRequestDenied = {
                    Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.autorizza_servizi_localizzazione)

                })
            } else {

                Utilities.showErrorDialog(baseActivity,  baseActivity.supportFragmentManager, R.string.attiva_servizi_localizzazione)

            }
    }

    /**
     * Each state leads to a different action: PRE_PICKUP calls the ViewModel, PICKUP opens
     * PickUpActivity, and DROPOFF builds the rental arguments, then takes electric vehicles
     * through the charging checks and others straight to DropOffActivity.
     */
    fun goToNext(state: VehicleState, mapPosition: MapPosition) {
        when (state) {
            VehicleState.PRE_PICKUP -> {
                setLoading(true)

                viewModel.doPrePickup(mapPosition)
            }
            VehicleState.PICKUP -> {

                doPickup(mapPosition)
            }
            VehicleState.DROPOFF -> {

                viewModel.buildRequestPickupArgs(VehicleState.DROPOFF, mapPosition, carsharingUsage, pluggedInPolicy)

                // Only a fuel supply of exactly "ELECTRICITY" triggers the charge-point flow.
                if (!viewModel.rentalArgs.fuelSupply.isNullOrEmpty() && viewModel.rentalArgs.fuelSupply.equals("ELECTRICITY")) {
                    checkRechargeOptions()
                } else {
                    doDropoff()
                }
            }

            else -> {
            }
        }
    }


    private fun doPickup(mapPosition: MapPosition) {
        val intent = Intent(context, PickUpActivity::class.java)

        if (viewModel.statusRental == VehicleState.CLOSED.toString()) {
            viewModel.buildRequestPickupArgs(VehicleState.PICKUP, mapPosition, carsharingUsage, pluggedInPolicy)
        } else {
            viewModel.buildRequestPickupArgs(VehicleState.PICKUP, mapPosition, carsharingUsage, pluggedInPolicy)
        }
        // Set after buildRequestPickupArgs so the vehicle's Bluetooth flag is what travels in the
        // serialized arguments.
        viewModel.rentalArgs.bluetoothEnabled = viewModel.vehicleBluetooth

        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.rentalArgs as Serializable)
        startActivityForResult(intent, PickUpActivity.KEY_REQUEST_CODE)
    }


    /**
     * Reuses the rentalArgs built by the last DROPOFF in goToNext. A reason is written only when
     * one is given, so a call without one keeps any reason set before.
     */
    private fun doDropoff(motivation: UnpluggedReason? = null) {
        val intent = Intent(context, DropOffActivity::class.java)
        if (motivation != null)
            viewModel.rentalArgs.notPluggedInMotivation = motivation

        viewModel.rentalArgs.bluetoothEnabled = viewModel.vehicleBluetooth

        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.rentalArgs as Serializable)

        startActivityForResult(intent, DropOffActivity.KEY_REQUEST_CODE)

    }

    /**
     * Without charging usage, drop-off proceeds at once. With policy REQUIRED, the charge points
     * are fetched with no choice offered. Otherwise a dialog lets the user skip charging (going to
     * the reason check) or fetch charge points.
     */
    private fun checkRechargeOptions() {

        if (carsharingUsage) {
            if (pluggedInPolicy != "REQUIRED") {
                setLoading(false)
                val title: String = getString(R.string.avvio_ricarica_title)
                val body: String = getString(R.string.avvio_ricarica_message)
                val leftButton: String = getString(R.string.button_annulla)
                val rightButton: String = getString(R.string.button_ricarica)
                val alertDialog = AlertDialog(title, body, leftButton, rightButton, onClickLeft = {
                    checkIfRequiresMotivation()
                }, onClickRight = {
                    viewModel.downloadChargePointsList()
                }, false)
                alertDialog.show(activity?.supportFragmentManager)
            } else {
                setLoading(false)
                viewModel.downloadChargePointsList()

            }


        } else {
            doDropoff()
        }
    }

    /**
     * Only policy REQUEST_REASON asks for a reason, returned through request code 99 in
     * onActivityResult. Any other policy drops off directly.
     */
    private fun checkIfRequiresMotivation() {
        if ("REQUEST_REASON" == pluggedInPolicy) {
            val intent = Intent(requireContext(), NotPluggedInMotivationActivity::class.java)
            intent.putExtra("KEY_FROM", "FROM_BOOKING")
            startActivityForResult(intent, 99)
        } else {
            doDropoff()
        }
    }

    /**
     * The arguments come from the ViewModel. The result returns as CARSHARING_CHARGE_REQUEST_CODE
     * and then continues the drop-off.
     */
    private fun goToProceduraRicaricaActivity() {
        val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
        intent.putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments() as Serializable)

        startActivityForResult(intent, ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE)
    }

    /**
     * Shown when no usable charge point is found. Its button continues the drop-off, so missing
     * charge points never block returning the car.
     */
    private fun showErrorDialog() {
        val body: String = getString(R.string.error_nessuna_colonnina_trovata)
        ErrorDialog(
            body,
            R.mipmap.ic_launcher,
            onClickLeft = {
                doDropoff()
            }
        ).show(baseActivity.supportFragmentManager)
    }
}
