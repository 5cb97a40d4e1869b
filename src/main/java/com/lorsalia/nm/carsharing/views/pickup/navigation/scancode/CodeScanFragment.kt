/*
 * Scans a code with the camera and turns a valid one into one of three requests: a charging
 * session when the delegate holds a colonnina, otherwise a booking or free-floating pickup or
 * dropoff. initView sets the texts by delegate type and wires the flash and manual-entry buttons.
 * onResume resumes the barcode view and arms a single decode, whose callback runs onResult. The
 * request outcomes come back as view-model LiveData observed in subscribeUI. There, errors re-arm
 * decoding and show an ErrorDialog, and successes navigate, finish the activity or start further
 * view-model calls. The torch state lives in a private field and is mirrored in the flash button
 * label.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentCodeScanBinding
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.Directions
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Reads delegate fields such as args, colonnina and connectorCode, and writes some of them, so
 * later screens of the flow can see what the scan produced.
 */
class CodeScanFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, CodeNumberViewModel, FragmentCodeScanBinding>(),
    IFragmentNavigation, IHeaderFragment {

    /*--------------- PROPERTIES -----------------*/

    override val viewModel: CodeNumberViewModel by viewModels()
    override val fragmentDecorator: IFragmentDecorator<FragmentCodeScanBinding>? = null

    /**
     * Set from environment settings according to the sharing type; when true, the camera
     * permission is checked and camera 0 is configured.
     */
    internal var qrEnabled: Boolean = false
    /**
     * Holds true until environment settings arrive, then is passed to doOnSuccessBookingOutput.
     */
    internal var rentalFeedback: Boolean = true
    /**
     * Starts true but becomes false once settings arrive without pickup actions.
     */
    internal var vehicleIssuesAtPickup: Boolean = true

    /**
     * Starts false, so initView turns the torch off and shows the "flash on" label.
     */
    private var flash = false

    /*--------------- OVERRIDE FUNCTIONS -----------------*/

    override val fragmentBackground: Int = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCodeScanBinding.inflate(inflater, container, false)

    override fun initView() {
        // Injection comes before every other view-model call in this method, including the
        // settings read on the next line.
        baseActivity.app.repositoryComponent.inject(viewModel)
        viewModel.getEnvironmentSettingsFromDb()

        setLoading(false)

        setTitle(delegate?.codeScanFragmentTitle ?: "")
        // For any other delegate type, the message and button text keep whatever the layout
        // defines.
        when(delegate){
            is PickUpActivity -> binding.scanCodeMsg.setText(R.string.scansione_qr_code_msg_1)
            is DropOffActivity -> binding.scanCodeMsg.setText(R.string.scansione_qr_code_msg_1_close)
            is ChargingSessionActivity -> {
                binding.scanCodeMsg.setText(R.string.colonnine_avvio_ricarica_per_iniziare)
                binding.btnEnterNumber.setText(R.string.inserisci_barcode_title)
            }
        }
        // Applies the stored flash value to both the torch and the label before any tap.
        this@CodeScanFragment.updateFlash(this@CodeScanFragment.flash)

        binding.btnFlash.setOnDebouncedClickListener { this@CodeScanFragment.updateFlash(!this@CodeScanFragment.flash) }
        binding.btnEnterNumber.setOnDebouncedClickListener {
            this@CodeScanFragment.navigateTo(CodeScanFragmentDirections.actionQrCodeScanFragmentToInsertNumberFragment())
        }
    }

    /*--------------- LIFECYCLE -----------------*/

    fun setupDecode(){
        binding.barcodeView.setStatusText("")
        // decodeSingle delivers one result and then stops, so each path that wants another scan
        // calls setupDecode again: error branches, an invalid code and an empty connector code.
        binding.barcodeView.decodeSingle(object : BarcodeCallback{
            override fun barcodeResult(result: BarcodeResult?) {
                onResult(result)
            }
            // Candidate points are ignored; only a finished decode is handled.
            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // The earlier single decode may already be used up, so decoding is armed again after each
        // resume.
        binding.barcodeView.resume()
        setupDecode()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    /*------------------ SUBSCRIPTION AND RESPONSES ------------------*/

    override fun subscribeUI() {
        super.subscribeUI()

        // subscribe to loading
        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        // All observers use viewLifecycleOwner, so none outlive the view.
        viewModel.startChargingResponse.observe(viewLifecycleOwner){ result ->
            when (result.status) {
                // Scanning is re-armed before the dialog appears; the code and message of an error
                // result are asserted non-null.
                Result.Status.ERROR -> {
                    setLoading(false)
                    setupDecode()
                    viewModel.getErrorString(
                        result.code!!,
                        result.message!!,
                        requireContext()
                    ).observe(viewLifecycleOwner) { errorString ->
                        ErrorDialog(
                            if (errorString.isNullOrEmpty()) getString(R.string.generic_error) else errorString,
                            R.mipmap.ic_launcher
                        ).show(childFragmentManager)
                    }
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    val colonnina= delegate?.colonnina
                    if (colonnina != null){
                        // A carsharing charge being started finishes the activity with RESULT_OK.
                        // Any other state or charging type asks the view model for the state.
                        // Nothing happens when the delegate has no colonnina.
                        if(colonnina.statoRicarica == StatoRicarica.START && colonnina.chargingType == ChargingType.CARSHARING) {
                            baseActivity.setResult(Activity.RESULT_OK)
                            baseActivity.finish()
                        }else{
                            viewModel.getState(baseActivity)
                        }
                    }

                }
                else -> {} // WARN IDLE NOT HANDLED
            }
        }

        viewModel.accountActivitiesOutput.observe(viewLifecycleOwner){
            // The afterStartCharging flag picks the follow-up: open the active charging screen, or
            // fetch the session.
            if(viewModel.afterStartCharging){
                viewModel.openActiveCharging(baseActivity, delegate)
            }else{
                viewModel.getSession()
            }
        }

        viewModel.chargingSessionOutput.observe(viewLifecycleOwner){ result ->
            val connectorCode = result.data?.connectorCode
            // A non-empty connector code means there is a session to end, so it is stored on the
            // delegate before navigating. A null or empty code re-arms scanning instead.
            if(connectorCode != null && connectorCode.isNotEmpty()){
                delegate?.connectorCode = connectorCode
                navigateTo(CodeScanFragmentDirections.actionQrCodeScanFragmentToTerminaRicaricaNavigation())
            }else{
                setupDecode()
            }
        }

        viewModel.environmentSettings().observe(viewLifecycleOwner) {
            rentalFeedback =  it.general.rentalFeedback
            val pickupActions = it.actions?.pickup
            vehicleIssuesAtPickup = pickupActions?.vehicleIssuesAtPickup ?: false
            // FreeFloating reads the on-demand flag. Any other or null sharing type reads the
            // booking flag.
            qrEnabled = if (delegate?.args?.sharingType == CarSharingType.FreeFloating) it.general.qrOnDemandCarEnabled else it.general.qrBookingCarEnabled
            if (qrEnabled)
                // Runs only when qrEnabled is true; the granted callback picks camera 0 and
                // resumes the view.
                this@CodeScanFragment.checkPermission("android.permission.CAMERA", {
                    // scan with camera 0
                    binding.barcodeView.barcodeView.cameraSettings = CameraSettings().apply {
                        requestedCameraId = 0
                    }

                    binding.barcodeView.resume()
                })
        }

        // subscribe to bookingOutput -> pickup or drop off
        viewModel.bookingOutput.observe(viewLifecycleOwner) { result ->
            when(result.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                    setupDecode()
                    viewModel.getErrorString(
                        result.code!!,
                        result.message!!,
                        requireContext()
                    ).observe(viewLifecycleOwner) { errorString ->
                        val generic = if (errorString.isNullOrEmpty()) getString(R.string.generic_error) else errorString
                        // For NOT_PLUGGED_IN, the dialog gets a callback that finishes the
                        // activity; other codes show a plain dialog.
                        if (result.code == "NOT_PLUGGED_IN"){
                            ErrorDialog(generic, R.mipmap.ic_launcher, {baseActivity.finish()}).show(childFragmentManager)
                        }else{
                            ErrorDialog(generic, R.mipmap.ic_launcher).show(childFragmentManager)
                        }
                    }
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // Returns a direction string or null. Only the vehicle-issues and
                    // rental-feedback values lead to navigation; any other value, or null, does
                    // nothing here.
                    viewModel.doOnSuccessBookingOutput(
                        baseActivity,
                        result,
                        delegate,
                        this@CodeScanFragment.vehicleIssuesAtPickup,
                        this@CodeScanFragment.rentalFeedback
                    )?.also {
                        if (it == Directions.vehicleIssues.direction)
                            this@CodeScanFragment.navigateTo(CodeScanFragmentDirections.actionQrCodeScanFragmentToPickUpNavigation())
                        else if (it == Directions.rentalFeedback.direction)
                            this@CodeScanFragment.navigateTo(CodeScanFragmentDirections.actionQrCodeScanFragmentToFeedbackNavigation())
                    }
                }
                else -> {} // WARN IDLE NOT HANDLED
            }
        }

        // subscribe to pickupRentalOutput -> manage free floating car
        viewModel.pickupRentalOutput().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.ERROR -> {
                    // Like the other error branches, decoding is re-armed here.
                    setLoading(false)
                    setupDecode()
                    viewModel.getErrorString(
                        result.code!!,
                        result.message!!,
                        requireContext()
                    ).observe(viewLifecycleOwner) { errorString ->
                        val generic = if (errorString.isNullOrEmpty()) getString(R.string.generic_error) else errorString
                        if (result.code == "NOT_PLUGGED_IN"){
                            ErrorDialog(generic, R.mipmap.ic_launcher, {baseActivity.finish()}).show(childFragmentManager)
                        }else{
                            ErrorDialog(generic, R.mipmap.ic_launcher).show(childFragmentManager)
                        }
                    }
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // The rental output and its id are saved on args before the delegate's
                    // insert-number direction is followed, if it gives one.
                    delegate?.args?.onDemandCarRentalOutput = result.data
                    delegate?.args?.rentalId = result.data?.rentalId
                    delegate?.getInsertNumberDirection()?.also { navigateTo(it) }
                }
                else -> {} // WARN IDLE NOT HANDLED
            }
        }
    }


    /*--------------- UTILS -----------------*/

    private fun onResult(result: BarcodeResult?) {

        // Set before validation, so an invalid scan marks the flow as QR-driven too.
        delegate?.args?.viaQrCode = true
        // The scanned text may be null when the result is null; codeIsValid receives it unchanged.
        if (viewModel.codeIsValid(delegate, result?.text)) {
            binding.barcodeView.setTorchOff()
            val colonnina= delegate?.colonnina
            // A present colonnina sends the code to the charging path only; the return skips
            // pickup and dropoff.
            if (colonnina != null) {
                viewModel.startChargingSession(colonnina.chargingType)
                return
            }
            doPickupOrDropoff()
        } else {
            // The delegate's no-match message is used if there is one, otherwise the generic error
            // string.
            Utilities.createToast(baseActivity, delegate?.noMatchCodeMessage ?: R.string.errore_generico)
            //to avoid only one scan...
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    baseActivity.runOnUiThread { setupDecode() }
                }
            }, 1000)
        }
    }


    private fun doPickupOrDropoff() {
        // Both known types show loading first; the result arrives through bookingOutput or
        // pickupRentalOutput in subscribeUI.
        when (delegate?.args?.sharingType) {
            // Any other or null sharing type does nothing after a valid scan.
            CarSharingType.Booking -> {
                setLoading(true)
                if (delegate?.args?.state == VehicleState.PICKUP ) {
                    // bookingId is asserted non-null; the input bean is built from args by the
                    // view model.
                    viewModel.doPickupBooking(delegate?.args?.bookingId!!, viewModel.createPickupInputBean(delegate?.args))
                } else {
                    viewModel.doDropoffBooking(delegate?.args?.bookingId!!, viewModel.createBookingDropOffInputBean(delegate?.args))
                }
            }
            CarSharingType.FreeFloating -> {
                setLoading(true)
                val args = delegate?.args
                // As typed in InsertNumberFragment: an open rental is picked up by its id, otherwise a new one is asked for.
                if (args?.state == VehicleState.PICKUP) {
                    // For example, rentalId "R1" calls doPickupWithRentalId("R1", input), with
                    // onDemandPickupInput asserted non-null. A null rentalId calls doPickupRental
                    // with the input as it is.
                    args.rentalId?.let { viewModel.doPickupWithRentalId(it, args.onDemandPickupInput!!) } ?: viewModel.doPickupRental(args.onDemandPickupInput)
                } else {
                    // Any state other than PICKUP is treated as dropoff, with a rentalId that may
                    // be null.
                    viewModel.doDropoffRental(args?.rentalId, viewModel.createRentalDropOffInputBean(args))
                }
            }
            else -> {}
        }
    }

    /**
     * The field is updated first so the next tap inverts it. The label names the action the next
     * tap performs: with the torch on, it shows the flash-off text, upper-cased in the default
     * locale.
     */
    private fun updateFlash(newVal: Boolean) {
        flash = newVal
        binding.btnFlash.text = if (flash) {
            binding.barcodeView.setTorchOn()
            getString(R.string.scan_qr_code_flash_off).uppercase(Locale.getDefault())
        } else {
            binding.barcodeView.setTorchOff()
            getString(R.string.button_flash_on).uppercase(Locale.getDefault())
        }
    }
    /*--------------- HEADER AND SEPARATION -----------------*/

    override fun canGoBack() = true

    /**
     * Header configuration for this screen: the bottom header is shown, and the top header and
     * separation view are hidden.
     */
    override fun showBottomHeader() = true

    override fun showTopHeader() = false

    override fun showSeparationView() = false
}
