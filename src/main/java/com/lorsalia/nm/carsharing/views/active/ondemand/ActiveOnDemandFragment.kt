/*
 * Shows a running on-demand rental and lets the user reach the car or end the rental. initView
 * fills the screen from the rental in the launch intent, then asks the view model for the rental,
 * its vehicle and the state. Three observers redraw the rental, store the vehicle and turn the
 * loading off, and show or hide the close button. The stored vehicle feeds the map, route and
 * drop-off actions. Drop-off reads the GPS position, fills the view model's booking arguments and
 * opens DropOffActivity, whose OK result closes this screen with OK too.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.RentalBookingBean
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.OndemandDetailLayoutBinding
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result


/**
 * Detail of the running on-demand rental that ActiveOnDemandActivity was opened for (its
 * RentalBookingBean extra): the rental and its car, the way to the car, and the drop-off.
 */
class ActiveOnDemandFragment : BaseFragment<LorsaLiaApplication, OnDemandDetailViewModel, OndemandDetailLayoutBinding>(),
    IHeaderFragment, IFragmentNavigation {

    override val viewModel: OnDemandDetailViewModel by viewModels()
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<OndemandDetailLayoutBinding>? = null

    /**
     * Set only by showVehicle; while null, the map and route buttons return at once and drop-off
     * passes a null fuel supply.
     */
    private var vehicle: VehicleOutput? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): OndemandDetailLayoutBinding =
        OndemandDetailLayoutBinding.inflate(inflater, container, false)

    override fun initView() {
        // Injection must come before the view model requests made further down in this method.
        baseActivity.app.repositoryComponent.inject(viewModel)
        setTitle(getString(R.string.noleggio_aperto_title))

        // Hidden until a state answer says the on-demand rental is in progress; see the state
        // observer in subscribeUI.
        binding.chiudiButton.visibility = View.GONE
        binding.chiudiButton.setOnDebouncedClickListener { dropOff() }
        binding.mappaButton.setOnDebouncedClickListener { showOnMap() }
        binding.btnMostraPercorso.setOnDebouncedClickListener { showRoute() }
        binding.txtMostraPercorso.setOnDebouncedClickListener { showRoute() }

        val rental = baseActivity.intent?.getSerializableExtra(ActiveOnDemandActivity.KEY_ON_DEMAND_ARGS) as? RentalBookingBean
        // The extra is used only when its rental id equals the navigation argument; on a mismatch
        // or a missing extra nothing is shown or requested and the layout stays as inflated.
        if (rental != null && rental.onDemandCarRentalOutput.rentalId == ActiveOnDemandFragmentArgs.fromBundle(requireArguments()).rentalId) {
            viewModel.populateParkingLotForModifica(rental)
            // Fills the screen from the extra at once; the fresher rental from getRentalById
            // redraws it when it arrives.
            showRental(rental.onDemandCarRentalOutput)
            // Only the vehicle observer turns this loading off, on its success or its error.
            setLoading(true)
            viewModel.getRentalById()
            viewModel.getVehicleById(rental.onDemandCarRentalOutput.vehicleId)
            viewModel.getState()
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // A failed refresh is ignored, so the screen keeps the rental taken from the intent.
        viewModel.onDemandCarRentalOutput().observe(viewLifecycleOwner) { result ->
            if (result.status == Result.Status.SUCCESS) result.data?.let {
                viewModel.onDemandBean = it
                showRental(it)
            }
        }

        viewModel.vehicleOutput().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    result.data?.let { showVehicle(it) }
                }
                Result.Status.ERROR -> setLoading(false)
                else -> {}
            }
        }

        viewModel.getStateOutput().observe(viewLifecycleOwner) { result ->
            if (result.status == Result.Status.SUCCESS) {
                // Evaluated on every successful state answer, so the button can also be hidden
                // again.
                binding.chiudiButton.visibility = if (viewModel.isOnDemandInProgress()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Rewrites every field, so a second call with the refreshed rental replaces the intent's
     * values; a null duration shows empty, and the post-detail layout replaces the pre-detail one.
     */
    private fun showRental(rental: OnDemandCarRentalOutput) {
        setInfo(binding.dettaglioBookingCodice, rental.rentalId.toString())
        setInfo(binding.txtPrenotationBookingState, rental.rentalState)
        setInfo(binding.txtPrenotationBookingType, rental.serviceType)
        setInfo(binding.txtPrenotationPickUpDate, TimeUtils.dateToString(rental.pickupDate, "dd/MM/yyyy HH:mm"))
        setInfo(binding.txtPrenotationDeliveryDate, TimeUtils.dateToString(rental.dropoffDate, "dd/MM/yyyy HH:mm"))
        setInfo(binding.txtPrenotationRentalDuration, rental.duration?.toString())
        binding.layoutDettaglioPre.visibility = View.GONE
        binding.layoutDettaglioPost.visibility = View.VISIBLE
    }

    private fun showVehicle(vehicleOutput: VehicleOutput) {
        vehicle = vehicleOutput
        // Copies the fuel level and Bluetooth flag onto the view model; a fuel level of 42 is
        // shown as 42%, and a null model as an empty value.
        viewModel.fuelLevel = vehicleOutput.currentStatus.fuelLevel
        viewModel.bluetoothEnabled = vehicleOutput.bluetoothEnabled
        binding.dettaglioBookingModello.value = vehicleOutput.model ?: ""
        setInfo(binding.dettaglioCarburante, "${vehicleOutput.currentStatus.fuelLevel}%")
    }

    private fun setInfo(component: SingleLineComponent, value: String?) {
        // Clearing first makes each call replace the shown value instead of adding a second item;
        // null becomes an empty string.
        component.clear()
        component.addInfo(SingleLineComponent.InfoItem(value ?: "", R.attr.valoreBoldTextViewStyle))
    }

    /**
     * Drop-off starts at the user's position; without a usable GPS fix it is refused.
     */
    private fun dropOff() {
        setLoading(true)
        // Loading covers the wait for the location and is turned off in the callback whatever the
        // outcome.
        MapKit.getMyLocation(requireContext(), "google") { position: MapPosition ->
            setLoading(false)
            // A latitude of 91 or more, or a longitude of 181 or more, lies outside the valid
            // degree ranges and is refused; for example 45.07, 7.68 passes.
            if (position.latitude < 91.0 && position.longitude < 181.0) {
                // Location and state are set before the arguments are built; sharing type and fuel
                // supply are then written onto the built arguments.
                viewModel.location = LocationBean(position.latitude, position.longitude, position.accuracy)
                viewModel.state = VehicleState.DROPOFF
                viewModel.buildModaleSceltaArgs()
                viewModel.bookingRentalArgs.sharingType = CarSharingType.FreeFloating
                viewModel.bookingRentalArgs.fuelSupply = vehicle?.fuelSupply
                // The result comes back through onActivityResult under
                // DropOffActivity.KEY_REQUEST_CODE.
                startActivityForResult(
                    Intent(requireContext(), DropOffActivity::class.java).putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.bookingRentalArgs),
                    DropOffActivity.KEY_REQUEST_CODE
                )
            } else {
                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.segnale_gps_debole)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed drop-off closes this screen, handing RESULT_OK on to the caller; a
        // cancel leaves the rental shown.
        if (requestCode == DropOffActivity.KEY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finish()
        }
    }

    /**
     * Null when the vehicle or its position is missing; the accuracy is not carried over.
     */
    private fun vehiclePosition(): MapPosition? =
        vehicle?.currentStatus?.position?.let { MapPosition(it.latitude, it.longitude) }

    private fun showOnMap() {
        val position = vehiclePosition() ?: return
        startActivity(Intent(requireContext(), ParkingLotMapActivity::class.java).apply {
            putExtra(ParkingLotMapActivity.KEY_SHOW_ON_MAP_POSITION, position)
            putExtra(ParkingLotMapActivity.KEY_MARKER_TYPE, "CONST_MARKER_VEHICLE")
        })
    }

    private fun showRoute() {
        val position = vehiclePosition() ?: return
        // The coordinates go into the query as latitude, longitude: 45.07 and 7.68 give
        // google.navigation:q=45.07, 7.68. The package limits the intent to the Google Maps app.
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${position.latitude}, ${position.longitude}"))
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    override fun canGoBack(): Boolean = true

    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true
}
