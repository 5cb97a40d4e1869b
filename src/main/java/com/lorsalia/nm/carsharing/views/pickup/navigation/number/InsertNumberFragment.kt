/*
 * Takes a code the user types, checks it through the view model, and starts the request that fits
 * the activity hosting the fragment: a pickup, a charging session or a drop-off. Each request
 * answers through a LiveData watched in subscribeUI. Errors first look up a readable description,
 * then show a dialog. Successes navigate, finish the activity or ask for more data. Two
 * environment flags are cached in fields and passed to the booking success handler, and the view
 * model is injected in initView before any call on it.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentInsertNumberBinding
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

/**
 * Header setup: back navigation is allowed, only the bottom header is shown and there is no
 * separator line.
 */
class InsertNumberFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication,
        CodeNumberViewModel, FragmentInsertNumberBinding>(), IFragmentNavigation, IHeaderFragment {


    override fun canGoBack(): Boolean = true

    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = false

    override val viewModel: CodeNumberViewModel by viewModels()

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<FragmentInsertNumberBinding>? = null

    /**
     * Both flags start true, and the environment settings observer then overwrites them. After
     * that, vehicleIssuesAtPickup becomes false whenever the settings carry no actions or pickup
     * section.
     */
    private var rentalFeedback = true
    private var vehicleIssuesAtPickup = true

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsertNumberBinding {
        return FragmentInsertNumberBinding.inflate(inflater, container, false)
    }

    /**
     * The delegate's title falls back to an empty string when there is no delegate. The debounced
     * button and the text field's submit action both lead to controlPlate, so either way of
     * confirming starts the same check.
     */
    override fun initView() {
        (baseActivity.app.repositoryComponent).inject(viewModel)
        setTitle(delegate?.getInsertNumberFragmentTitle() ?: "")

        viewModel.getEnvironmentSettingsFromDb()

        binding.btnConferma.setOnDebouncedClickListener { controlPlate() }

        binding.txtText.onSubmit { controlPlate() }

    }

    override fun subscribeUI() {
        super.subscribeUI()

        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        viewModel.environmentSettings().observe(this) {
            rentalFeedback = it.general.rentalFeedback
            vehicleIssuesAtPickup = it.actions?.pickup?.vehicleIssuesAtPickup ?: false
        }

        // Handles the answer to a booking pickup or drop-off.
        viewModel.bookingOutput.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                    // The error text comes back through a second LiveData. A null or empty
                    // description is replaced by generic_error.
                    viewModel.getErrorString(it.code!!, it.message!!, requireContext()).observe(viewLifecycleOwner) { description ->
                        val desc = if (description.isNullOrEmpty()) getString(R.string.generic_error) else description
                        // Only NOT_PLUGGED_IN gives the dialog a callback that finishes the host
                        // activity. Every other error leaves the user on this screen to try again.
                        if (it.code == "NOT_PLUGGED_IN" ) {
                            ErrorDialog(
                                desc,
                                R.mipmap.ic_launcher,
                            ) { baseActivity.finish() }.show(childFragmentManager)
                        } else {
                            ErrorDialog(
                                desc,
                                R.mipmap.ic_launcher,
                            ).show(childFragmentManager)
                        }
                    }
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // The view model picks the next step from the response and the two cached
                    // flags. Null means no navigation, and any direction other than vehicleIssues
                    // or rentalFeedback is ignored here.
                    val direction = viewModel.doOnSuccessBookingOutput(
                        baseActivity,
                        it,
                        delegate,
                        vehicleIssuesAtPickup,
                        rentalFeedback
                    )
                    direction?.let {
                        if (it == Directions.vehicleIssues.direction)
                            navigateTo(InsertNumberFragmentDirections.actionInsertNumberFragmentToPickUpNavigation())
                        else if (it == Directions.rentalFeedback.direction)
                            navigateTo(InsertNumberFragmentDirections.actionInsertNumberFragmentToFeedbackNavigation())
                    }
                }
                else -> {}
            }
        }

        // Handles the answer to startChargingSession.
        viewModel.startChargingResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                    viewModel.getErrorString(it.code!!, it.message!!, requireContext()).observe(viewLifecycleOwner) { description ->
                        val desc = if (description.isNullOrEmpty()) getString(R.string.generic_error) else description
                        ErrorDialog(
                            desc,
                            R.mipmap.ic_launcher,
                        ).show(childFragmentManager)
                    }
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)

                    // When the delegate's station is already in START state and is a carsharing
                    // charge, the activity returns RESULT_OK and closes. Any other station asks
                    // the view model for the state. With no station, only the loading indicator is
                    // cleared.
                    delegate?.getColonnina()?.let { colonnina ->

                        if (colonnina.statoRicarica == StatoRicarica.START
                            && colonnina.chargingType == ChargingType.CARSHARING
                        ) {
                            baseActivity.setResult(Activity.RESULT_OK)
                            baseActivity.finish()
                        } else {
                            viewModel.getState(baseActivity)
                        }
                    }
                }
                else -> {}
            }
        }

        // afterStartCharging decides whether this answer opens the active charging screen or
        // fetches the session instead.
        viewModel.accountActivitiesOutput.observe(viewLifecycleOwner) {
            if (viewModel.afterStartCharging) {
                viewModel.openActiveCharging(baseActivity, delegate)
            } else {
                viewModel.getSession()
            }
        }

        // Handles the free-floating pickup answer from doPickupRental or doPickupWithRentalId.
        viewModel.pickupRentalOutput().observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                    viewModel.getErrorString(it.code!!, it.message!!, requireContext()).observe(viewLifecycleOwner) { description ->
                        val desc = if (description.isNullOrEmpty()) getString(R.string.generic_error) else description
                        if (it.code == "NOT_PLUGGED_IN") {
                            ErrorDialog(
                                desc,
                                R.mipmap.ic_launcher,
                            ) { baseActivity.finish() }.show(childFragmentManager)
                        } else {
                            ErrorDialog(
                                desc,
                                R.mipmap.ic_launcher,
                            ).show(childFragmentManager)
                        }
                    }
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)

                    // The rental output and its id are stored in the delegate's args before
                    // navigating, so the next screens read them from there.
                    delegate?.getArgs()?.onDemandCarRentalOutput = it.data
                    delegate?.getArgs()?.rentalId = it.data?.rentalId

                    (delegate as IFlowFragmentDelegate?)?.getInsertNumberDirection()?.let { it1 ->
                        navigateTo(
                            it1
                        )
                    }
                }
                // LOADING and ROOM need no handling, because startPickup has already turned
                // loading on.
                Result.Status.LOADING, Result.Status.ROOM -> {}
            }
        }
    }

    /**
     * Setting viaQrCode to false marks the code as typed by hand. codeIsValid checks the text
     * against the delegate. The action then depends on the host activity, and any other host does
     * nothing. A code that fails the check shows a toast with the delegate's message, or
     * errore_generico when there is none.
     */
    private fun controlPlate() {
        delegate?.args?.viaQrCode = false
        if (viewModel.codeIsValid(delegate, binding.txtText.text.toString())) {
            when (delegate) {
                is PickUpActivity -> {
                    startPickup()
                }
                is ChargingSessionActivity -> {
                    // The connector code kept by the view model is handed to the delegate before
                    // the session is started.
                    delegate?.setConnectorCode(viewModel.connectorCode)
                    viewModel.startChargingSession(delegate?.getColonnina()?.chargingType)
                }
                is DropOffActivity -> {
                    doDropOff()
                }
            }
        } else
            Utilities.createToast(baseActivity, delegate?.getNoMatchCodeMessage() ?: R.string.errore_generico)
    }

    /**
     * Booking pickups send the booking id with an input built from the args. Free-floating pickups
     * reuse an existing rentalId through doPickupWithRentalId, and without one they call
     * doPickupRental. A null sharingType or any other type sends nothing and leaves loading off.
     */
    private fun startPickup() {
        delegate?.getArgs()?.sharingType?.let { sharingType ->
            when (sharingType) {
                CarSharingType.Booking -> {
                    setLoading(true)
                    viewModel.doPickupBooking(
                        delegate?.getArgs()?.bookingId!!,
                        viewModel.createPickupInputBean(delegate?.getArgs())
                    )
                }
                CarSharingType.FreeFloating -> {
                    setLoading(true)
                    delegate?.getArgs()?.rentalId?.let { rentalId ->
                        viewModel.doPickupWithRentalId(
                            delegate?.getArgs()?.rentalId!!,
                            delegate?.getArgs()?.onDemandPickupInput!!
                        )
                    } ?: run {
                        viewModel.doPickupRental(
                            delegate?.getArgs()?.onDemandPickupInput,
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Mirrors startPickup for drop-off. Booking uses the booking id and free floating uses the
     * rental id, each with its own input bean built from the args. Other types send nothing.
     */
    private fun doDropOff() {
        delegate?.getArgs()?.sharingType?.let { sharingType ->
            when (sharingType) {
                CarSharingType.Booking -> {
                    setLoading(true)
                    viewModel.doDropoffBooking(
                        delegate?.getArgs()?.bookingId,
                        viewModel.createBookingDropOffInputBean(delegate?.getArgs())
                    )
                }
                CarSharingType.FreeFloating -> {
                    setLoading(true)
                    viewModel.doDropoffRental(
                        delegate?.getArgs()?.rentalId,
                        viewModel.createRentalDropOffInputBean(delegate?.getArgs())
                    )
                }
                else -> {}
            }
        }
    }
}
