/*
 * Shows one car booking or one on-demand rental and starts the actions on it. initView copies the
 * navigation ids into BookingDetailViewModel and wires the buttons. Each onResume reloads, and the
 * observers hand the result to showBooking or showRental, which fill the views and keep the object
 * in booking or rental. Pickup and drop-off start in locateUser, which locks the buttons and runs
 * LocateUserAction. goToNext turns a position into BookingRentalArguments and opens PickUpActivity
 * or DropOffActivity for a result on the host activity. Deletion ends in the deleteBookingOutput
 * observer.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.fragments.INavigationDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.BookingDetailLayoutBinding
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result

import java.util.Date
import java.util.Locale

/**
 * Detail of a car booking: before the pickup it can be modified, deleted, shown on the map and
 * picked up; once picked up the car is dropped off from here. Opened on an on-demand rental
 * alone, it shows that rental and its drop-off.
 */
class BookingDetailFragment : BaseFragment<LorsaLiaApplication, BookingDetailViewModel, BookingDetailLayoutBinding>(),
    IHeaderFragment, IFragmentNavigation {

    override val viewModel: BookingDetailViewModel by createViewModelLazy(
        BookingDetailViewModel::class,
        ViewModelStoreProvider(ViewModelFragmentProvider(this))
    )
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<BookingDetailLayoutBinding>? = null

    /**
     * Stays null until the booking observer delivers; before that, modifyBooking, showOnMap and
     * showRoute do nothing, and goToNext returns without starting anything.
     */
    private var booking: BookingDetailBean? = null

    /**
     * Set only by showRental; when it is present, goToNext builds free-floating arguments from it,
     * even if a booking has also been loaded.
     */
    private var rental: OnDemandCarRentalOutput? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BookingDetailLayoutBinding =
        BookingDetailLayoutBinding.inflate(inflater, container, false)

    override fun initView() {
        // Must run before any view model call, since its repositories are lateinit fields and
        // reading one first would throw.
        baseActivity.app.repositoryComponent.inject(viewModel)
        val args = BookingDetailFragmentArgs.fromBundle(requireArguments())
        // Kept in the view model so that the reload in onResume and the delete can read them.
        viewModel.bookingId = args.bookingID
        viewModel.rentalId = args.rentalID

        // Hidden until a detail arrives, so no action button can be pressed before booking or
        // rental is set.
        binding.layoutActions.visibility = View.GONE
        binding.apriButton.setOnDebouncedClickListener { locateUser(VehicleState.PICKUP) }
        binding.chiudiButton.setOnDebouncedClickListener { locateUser(VehicleState.DROPOFF) }
        // Deletion goes through DeleteBookingDialogAction built on this fragment, not through a
        // direct view model call.
        binding.eliminaButton.setOnDebouncedClickListener(action = DeleteBookingDialogAction(this))
        binding.modificaButton.setOnDebouncedClickListener { modifyBooking() }
        binding.mappaButton.setOnDebouncedClickListener { showOnMap() }
        // The route icon and its label both open navigation.
        binding.btnMostraPercorso.setOnDebouncedClickListener { showRoute() }
        binding.txtMostraPercorso.setOnDebouncedClickListener { showRoute() }
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.lista_prenotazioni_title).uppercase(Locale.getDefault()))
        // Reloading on every resume also refreshes the state after coming back from the pickup,
        // drop-off or modify screens; the spinner stays until a SUCCESS, ROOM or ERROR result
        // arrives.
        setLoading(true)
        // Opened on an on-demand rental alone (an active booking screen resumed on it), the
        // screen shows that rental.
        if (viewModel.bookingId == 0L && viewModel.rentalId != 0L) viewModel.getRentalDetail() else viewModel.getBookingDetail()
    }

    override fun subscribeUI() {
        super.subscribeUI()

        viewModel.bookingDetail().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // ROOM results are shown like SUCCESS ones; a result with no data only hides the
                // spinner, and other statuses leave it running.
                Result.Status.SUCCESS, Result.Status.ROOM -> {
                    setLoading(false)
                    result.data?.let { showBooking(it) }
                }
                Result.Status.ERROR -> setLoading(false)
                else -> {}
            }
        }

        viewModel.rentalDetail().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.SUCCESS, Result.Status.ROOM -> {
                    setLoading(false)
                    result.data?.let { showRental(it) }
                }
                Result.Status.ERROR -> setLoading(false)
                else -> {}
            }
        }

        viewModel.deleteBookingOutput().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // A host implementing INavigationDelegate handles the deletion; any other host
                // just pops this screen.
                Result.Status.SUCCESS -> (baseActivity as? INavigationDelegate)?.onDeleteBooking() ?: navigateBack()
                // The view model has already unlocked the buttons on ERROR, so the user can try
                // again.
                Result.Status.ERROR -> Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                else -> {}
            }
        }

        viewModel.uiLocked().observe(viewLifecycleOwner) { locked ->
            listOf(binding.apriButton, binding.chiudiButton, binding.eliminaButton, binding.modificaButton).forEach {
                it.isEnabled = !locked
            }
        }
    }

    private fun showBooking(detail: BookingDetailBean) {
        booking = detail
        // isPickUp picks the layout and the buttons: a picked-up booking shows only the drop-off
        // button, otherwise delete and modify are shown, plus open once a plate is assigned.
        val pickedUp = detail.isPickUp()

        // The assigned vehicle's model wins over the booked model; with neither, the field is
        // blank.
        binding.dettaglioBookingModello.value = detail.vehicle?.model ?: detail.model ?: ""
        // Dates, areas and fuel are written to two sets of components, so only the visibility
        // below depends on the pickup state.
        setInfo(binding.dettaglioBookingPrenotatoDal, formatDate(detail.startDate))
        setInfo(binding.dettaglioBookingPrenotatoFinoAl, formatDate(detail.endDate))
        setInfo(binding.dettaglioBookingPickupArea, detail.parkingLotDeparture?.name)
        setInfo(binding.dettaglioBookingDropoffArea, detail.parkingLotDestination?.name)
        // The fuel level gets a percent sign, so 40 shows as 40%; it is blank when unknown.
        setInfo(binding.dettaglioBookingCarburante, detail.vehicle?.currentStatus?.fuelLevel?.let { "$it%" })
        setInfo(binding.txtPrenotationPickUpDate, formatDate(detail.startDate))
        setInfo(binding.txtPrenotationDeliveryDate, formatDate(detail.endDate))
        setInfo(binding.postDettaglioBookingPickupArea, detail.parkingLotDeparture?.name)
        setInfo(binding.postDettaglioBookingDropoffArea, detail.parkingLotDestination?.name)
        setInfo(binding.postDettaglioBookingCarburante, detail.vehicle?.currentStatus?.fuelLevel?.let { "$it%" })

        binding.layoutDettaglioPre.visibility = if (pickedUp) View.GONE else View.VISIBLE
        binding.layoutDettaglioPost.visibility = if (pickedUp) View.VISIBLE else View.GONE
        binding.layoutActions.visibility = View.VISIBLE
        binding.apriButton.visibility = if (!pickedUp && detail.isPlateAssigned()) View.VISIBLE else View.GONE
        binding.chiudiButton.visibility = if (pickedUp) View.VISIBLE else View.GONE
        binding.eliminaButton.visibility = if (pickedUp) View.GONE else View.VISIBLE
        binding.modificaButton.visibility = if (pickedUp) View.GONE else View.VISIBLE
        // The route is offered only before pickup and only when a departure lot is known, the same
        // lot that showRoute reads.
        binding.layoutMostraPercorso.visibility = if (detail.parkingLotDeparture != null && !pickedUp) View.VISIBLE else View.GONE
    }

    /**
     * A rental under way: its car and pickup, and the drop-off while the car is picked up.
     */
    private fun showRental(detail: OnDemandCarRentalOutput) {
        rental = detail
        val vehicle = detail.vehicleDetails
        binding.dettaglioBookingModello.value = vehicle?.model ?: ""
        setInfo(binding.txtPrenotationPickUpDate, formatDate(detail.pickupDate))
        setInfo(binding.postDettaglioBookingPickupArea, detail.parkingLotDeparture?.name)
        setInfo(binding.postDettaglioBookingCarburante, vehicle?.currentStatus?.fuelLevel?.let { "$it%" })

        // A rental always uses the post-pickup layout, where the drop-off button is the only
        // action that can be visible.
        binding.layoutDettaglioPre.visibility = View.GONE
        binding.layoutDettaglioPost.visibility = View.VISIBLE
        binding.layoutActions.visibility = View.VISIBLE
        listOf(binding.apriButton, binding.eliminaButton, binding.modificaButton, binding.mappaButton).forEach { it.visibility = View.GONE }
        // Drop-off is offered only while rentalState equals the string form of
        // VehicleState.PICKUP.
        binding.chiudiButton.visibility = if (VehicleState.PICKUP.toString() == detail.rentalState) View.VISIBLE else View.GONE
        binding.layoutMostraPercorso.visibility = View.GONE
    }

    private fun setInfo(component: SingleLineComponent, value: String?) {
        // Clearing first keeps repeated loads from stacking rows; a null value shows as an empty
        // bold line.
        component.clear()
        component.addInfo(SingleLineComponent.InfoItem(value ?: "", R.attr.valoreBoldTextViewStyle))
    }

    private fun formatDate(date: Date?): String? = TimeUtils.dateToString(date, "dd/MM/yyyy HH:mm")

    private fun locateUser(state: VehicleState) {
        // The buttons stay locked and the spinner keeps running until goToNext resets them.
        setLoading(true)
        viewModel.setUILocked(true)
        LocateUserAction(this, state).invoke()
    }

    /**
     * Starts the pickup or the drop-off of the booked car at the user's position; the host
     * activity receives the flow's result.
     */
    fun goToNext(location: LocationBean, state: VehicleState) {
        // Unlocked first, so the buttons come back even when no booking is loaded and the method
        // returns early.
        setLoading(false)
        viewModel.setUILocked(false)
        // Coordinates become Float and the accuracy is truncated to an Int, with 0 when it is
        // missing; an accuracy of 12.7 becomes 12.
        val position = Position(location.latitude.toFloat(), location.longitude.toFloat(), location.accuracy?.toInt() ?: 0)
        // The current time in the given pattern, which ends in a literal Z; an empty string is
        // used when formatting yields null.
        val eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true) ?: ""
        // Read once into a local so the smart cast holds; a loaded rental takes precedence over a
        // booking.
        val onDemand = rental
        val args = if (onDemand != null) {
            val vehicle = onDemand.vehicleDetails
            BookingRentalArguments(
                state,
                sharingType = CarSharingType.FreeFloating,
                rentalId = onDemand.rentalId,
                onDemandCarRentalOutput = onDemand,
                onDemandPickupInput = OnDemandCarRentalPickupInput(vehicle?.plate, vehicle?.qrCode, position, ActionSource.MOBILE_APP_TARGA, eventTimestamp),
                fuelSupply = vehicle?.fuelSupply,
                bluetoothEnabled = vehicle?.bluetoothEnabled,
                chargingState = vehicle?.chargingState
            )
        } else {
            // Without a loaded booking, nothing starts.
            val detail = booking ?: return
            BookingRentalArguments(
                state,
                sharingType = CarSharingType.Booking,
                bookingId = detail.bookingId,
                rentalId = detail.carBookingOutput?.rentalId,
                bookingInput = CarPickupInput(
                    plate = detail.vehicle?.plate ?: detail.plate,
                    qrCode = detail.vehicle?.qrCode,
                    position = position,
                    actionSource = ActionSource.MOBILE_APP_TARGA,
                    eventTimestamp = eventTimestamp
                ),
                fuelSupply = detail.vehicle?.fuelSupply,
                bluetoothEnabled = detail.vehicle?.bluetoothEnabled,
                chargingState = detail.vehicle?.chargingState
            )
        }
        if (state == VehicleState.PICKUP) {
            // Started from the host activity, so the result reaches that activity's
            // onActivityResult with this request code, not this fragment.
            baseActivity.startActivityForResult(
                Intent(requireContext(), PickUpActivity::class.java).putExtra("CONST_BOOKING_RENTAL_ARGS", args),
                PickUpActivity.KEY_REQUEST_CODE
            )
        } else {
            baseActivity.startActivityForResult(
                Intent(requireContext(), DropOffActivity::class.java).putExtra("CONST_BOOKING_RENTAL_ARGS", args),
                DropOffActivity.KEY_REQUEST_CODE
            )
        }
    }

    private fun modifyBooking() {
        val detail = booking ?: return
        startActivity(Intent(requireContext(), SearchBookingActivity::class.java).apply {
            // These keys must match the ones SearchBookingActivity reads; carpooling defaults to
            // false, and the seat count may be null.
            putExtra("bookingId", detail.bookingId)
            putExtra("PICKUP", detail.parkingLotDeparture)
            putExtra("DROPOFF", detail.parkingLotDestination)
            putExtra("INTERMEDIATE", detail.intermediateDestination)
            putExtra("startDate", detail.startDate)
            putExtra("endDate", detail.endDate)
            putExtra("plate_assigned", detail.isPlateAssigned())
            putExtra("EXTRA_CARPOOLING", detail.carBookingOutput?.carpooling ?: false)
            putExtra("EXTRA_SEATS_COUNT", detail.carBookingOutput?.seatsCount)
        })
    }

    private fun showOnMap() {
        // Nothing opens when the booking or its departure lot is missing.
        val position = booking?.parkingLotDeparture?.referencePosition ?: return
        startActivity(Intent(requireContext(), ParkingLotMapActivity::class.java).apply {
            // The lot's reference position is converted to Double for MapPosition, and the marker
            // type string has to match what ParkingLotMapActivity expects.
            putExtra(ParkingLotMapActivity.KEY_SHOW_ON_MAP_POSITION, MapPosition(position.lat.toDouble(), position.lng.toDouble()))
            putExtra(ParkingLotMapActivity.KEY_MARKER_TYPE, "CONST_MARKER_PARKINGLOT")
        })
    }

    private fun showRoute() {
        val position = booking?.parkingLotDeparture?.referencePosition ?: return
        // Opens turn-by-turn navigation to the departure lot through the google.navigation URI,
        // restricted to the Google Maps package below.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${position.lat}, ${position.lng}"))
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    override fun onBackPressed(): Boolean = false

    override fun canGoBack(): Boolean = true

    /**
     * The top header is hidden on this screen, while the bottom header and the separator stay.
     */
    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true
}
