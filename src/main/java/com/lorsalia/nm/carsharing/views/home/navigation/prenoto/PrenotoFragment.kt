/*
 * Shows a map of vehicles, bike stalls, parking lots or charge points for the selected car-sharing
 * type, and sends marker taps either to a booking search screen or to a bottom sheet. initView
 * injects the view model, then wires the start-rental button, the title and the map. onResume asks
 * the view model to reload, and subscribeUI redraws clustered markers each time updateDataOutput
 * emits. The selected type lives on the application object and is kept in shared preferences under
 * "saved_car_sharing_type", so setupMap, the icon logic and every reload read the same value.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.floating.CarSharingTypeItem
import com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingFloating
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.PrenotoLayoutFragmentBinding
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data.MapData
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.io.Serializable

class PrenotoFragment : BaseFragment<LorsaLiaApplication, PrenotoViewModel, PrenotoLayoutFragmentBinding>(),
    IHeaderFragment {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PrenotoLayoutFragmentBinding {
        return PrenotoLayoutFragmentBinding.inflate(inflater, container, false)
    }

    override val viewModel: PrenotoViewModel by viewModels()

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<PrenotoLayoutFragmentBinding>? = null

    /**
     * Stays null until the first bottom sheet opens, so the ?. calls that hide the sheet, such as
     * the one in onTypeSelected, do nothing before any marker has been tapped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun initView() {
        // Injection runs before the setup steps, so the view model's dependencies are set before
        // any listener or reload can reach it.
        baseActivity.app.repositoryComponent.inject(viewModel)
        setupStartRentalBtn()
        setupNavigation()
        setupMap()
    }

    private fun setupStartRentalBtn() {
        binding.btnStartRental.setOnDebouncedClickListener {
            getUserLocation()
        }
    }

    private fun getUserLocation() {
        // Loading is switched on before the permission check; the denied callback clears it, while
        // the granted path keeps it on until startRental runs.
        setLoading(true)
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, onRequestGranted = {
            MapKit.getMyLocation(requireContext(), "google") { location ->
                startRental(location)
            }
        }, onRequestDenied = {
            setLoading(false)
        })
    }

    private fun startRental(mapPosition: MapPosition) {
        val intent = Intent(context, PickUpActivity::class.java)
        // The pickup arguments are built for VehicleState.PICKUP at the user's current position
        // and passed to PickUpActivity as a Serializable extra.
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.buildRequestPickupArgs(VehicleState.PICKUP, mapPosition) as Serializable)
        startActivityForResult(intent, PickUpActivity.KEY_REQUEST_CODE)
        // On the granted path loading is cleared here, so it stays on until a location arrives and
        // the pickup screen is launched.
        setLoading(false)
    }

    override fun onBackPressed(): Boolean {
        if (baseActivity is HomeActivity) {
            (baseActivity as HomeActivity).goToDashboard()
        }
        // Returns true in every case, so back counts as handled even when the host is not a
        // HomeActivity and no navigation happens.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground, for example after coming back
        // from PickUpActivity or SearchBookingActivity.
        getVehiclesForMaps()
    }

    override fun subscribeUI() {
        // Bound to viewLifecycleOwner, so emissions are delivered only while the fragment's view
        // exists.
        viewModel.updateDataOutput.observe(viewLifecycleOwner, Observer { data ->
            if (data.pois.size > 0) {
                try {
                    // Old markers are cleared before a new cluster manager is created, so markers
                    // from another car-sharing type do not stay behind.
                    binding.map.removeAllMarkers()
                    if (viewModel.showStartRentalBtn()) binding.btnStartRental.visibility = View.VISIBLE
                    else binding.btnStartRental.visibility = View.GONE
                    binding.map.createClusterManager(requireContext()).initialize(
                        object : MarkerDataSource {
                            // Count, positions and icons all index the same captured data.pois
                            // list, so position n always refers to the same point.
                            override fun count(): Int = data.pois.size

                            override fun getLocationForPosition(position: Int): MapPosition {
                                return data.pois[position]
                            }

                            override fun isVisible(position: Int): Boolean = true
                            override fun getIconResourceForPosition(position: Int): Int? {
                                // The icon depends on the selected type and on state read from the
                                // view model; see getIconResourceForPositionImplementation.
                                return getIconResourceForPositionImplementation(data.pois[position])
                            }

                            override fun getIconBitmapForPosition(position: Int): Bitmap? = null

                            override fun getTitleForPosition(position: Int): String? = null

                            // The parking-lot polygons use fillColor passed through
                            // DrawableUtils.adjustAlpha with 0.25f as the fill and strokeColor
                            // unchanged as the outline.
                            override fun getPolygonCoordinates(): PolygonMapShape = viewModel.getPolygonShapes(
                                baseActivity.app.selectedCarSharingType, data.parkingLots,
                                DrawableUtils.adjustAlpha(
                                    ContextCompat.getColor(requireContext(), R.color.fillColor), 0.25f
                                ), ContextCompat.getColor(requireContext(), R.color.strokeColor)
                            )
                        },
                        object : MarkerClickListener {
                            override fun onMarkerClick(location: MapPosition): Boolean {
                                gestisciListener(data, location)
                                // Returning true marks the click as consumed once gestisciListener
                                // has handled it.
                                return true
                            }
                        },
                        baseActivity.app.selectedCarSharingType.clusterInfo,
                        true,
                        false,
                        true
                    )
                    // Zoom the map to the vehicle position
                    data.vehicle?.currentStatus?.let {
                        binding.map.moveMap(
                            LatLngZoom(
                                MapPosition(
                                    it.position.latitude,
                                    it.position.longitude,
                                    null
                                ), 14f
                            )
                        )
                    }
                    // This runs after the vehicle move, so when both a vehicle status and a charge
                    // point are present the map ends centred on the charge point at zoom 14.
                    data.chargePoint?.apply {
                        binding.map.moveMap(LatLngZoom(MapPosition(this.locationLatitude, this.locationLongitude, null), 14f))
                    }
                } catch (uie: UninitializedPropertyAccessException) {
                    // A lateinit property read before it is set raises this exception; it is
                    // logged and setupMap runs again, but the markers from this emission are not
                    // redrawn here.
                    Log.e("PrenotoFragment", uie.localizedMessage ?: "UninitializedPropertyAccessException")
                    setupMap()
                }
            } else {
                Utilities.createToast(context, R.string.no_markers)
            }
        })
    }

    /**
     * The top header and separator are shown and the bottom header is hidden while this screen is
     * active.
     */
    override fun showTopHeader() = true

    override fun showBottomHeader() = false

    override fun showSeparationView() = true

    private fun setupNavigation() {
        val title = getString(R.string.button_mappa)
        setTitle(title)
    }

    fun setupMap() {
        // A missing saved value reads as 0; if fromInt gives null for the stored value, Booking is
        // used.
        var selectedCarSharingType =
            CarSharingType.fromInt(SharedPref.loadIntVariable(requireContext(), "saved_car_sharing_type", 0))
                ?: CarSharingType.Booking
        // If the role manager rejects the saved type, the first type in values() order whose rule
        // passes is chosen and saved back. If none passes, Booking is used and saved without its
        // rule being checked again.
        if (!baseActivity.app.roleManager.checkRule(selectedCarSharingType.rule)) {
            selectedCarSharingType = CarSharingType.values().firstOrNull {
                baseActivity.app.roleManager.checkRule(it.rule)
            } ?: CarSharingType.Booking
            SharedPref.saveVariable(requireContext(), "saved_car_sharing_type", selectedCarSharingType.value)
        }
        baseActivity.app.selectedCarSharingType = selectedCarSharingType
        binding.btnSharing.setupSharingLayout(
            binding.sharingLayout, selectedCarSharingType, baseActivity.app.roleManager
        )
        // With a single available item the switcher is hidden and the app type is forced to that
        // item's type, which may differ from the type resolved above.
        if (binding.sharingLayout.items.size == 1) {
            binding.btnSharing.visibility = View.GONE
            binding.sharingLayout.visibility = View.GONE
            baseActivity.app.selectedCarSharingType =
                (binding.sharingLayout.items[0] as CarSharingTypeItem).type
        } else {
            // The switcher's choice updates only the application object, not shared preferences.
            // Before reloading, it hides any open sheet, clears markers and sets haveToReload.
            binding.btnSharing.listener = (object : ChangeCarSharingFloating.ChangeCarSharingFloatingListener {
                override fun onTypeSelected(type: CarSharingType) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    binding.map.removeAllMarkers()
                    viewModel.haveToReload = true
                    baseActivity.app.selectedCarSharingType = type
                    getVehiclesForMaps()
                }
            })
        }
        binding.btnMyLocation.setOnDebouncedClickListener {
            // The location button works only when GPS is on; otherwise a short toast asks the user
            // to enable location services.
            if (Utilities.isGpsEnabled(baseActivity)) {
                checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, onRequestGranted = {
                    MapKit.getMyLocation(requireContext(), "google") { location ->
                        binding.map.getZoomLevel {
                            // Zooms one level in from the current zoom at the user's position, for
                            // example from 13 to 14.
                            binding.map.moveMap(LatLngZoom(location, it + 1))
                        }
                    }
                })
            } else
                baseActivity.let {
                    Utilities.createToast(
                        it, R.string.attiva_servizi_localizzazione, waitTime = Toast.LENGTH_SHORT
                    )
                }
        }
        // Both permission branches call binding.map.init, so the map is initialised on grant and
        // on denial alike; only the starting camera differs.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, onRequestGranted = {
            binding.map.init(baseActivity, "google", this.lifecycle)
            binding.map.setMapStyle(R.raw.map_style)
            MapKit.getMyLocation(requireContext(), "google") { myLocation ->
                binding.map.moveMap(LatLngZoom(myLocation, 13f))
                // The built-in my-location control is enabled but hidden, because btnMyLocation
                // provides the button.
                binding.map.setMyLocationButton(enable = true, visible = false)
                binding.map.setMapToolbarEnabled(false)
            }
        }, onRequestDenied = {
            // Without location access the map shows the whole of Italy
            binding.map.init(baseActivity, "google", this.lifecycle)
            binding.map.moveMap(LatLngZoom(MapPosition(41.902782, 12.496366), 5.5f))
            binding.map.setMyLocationButton(enable = true, visible = false)
            binding.map.setMapToolbarEnabled(false)
        })
        // Any touch closes the open switcher, and returning false lets the touch go on to the
        // views below.
        binding.onTouchView.setOnTouchListener { _, _ ->
            binding.btnSharing.close()
            false
        }
    }

    /**
     * Picks the marker icon for one point according to the type in use.
     */
    private fun getIconResourceForPositionImplementation(mapPosition: MapPosition): Int {
        val type = baseActivity.app.selectedCarSharingType
        return when (type) {
            CarSharingType.Bike -> {
                when {
                    // An empty stall shows the off icon before the enabled check runs; stalls that
                    // are neither empty nor enabled are also off.
                    viewModel.isBikePoiEmpty(mapPosition) -> type.poiIconOff
                    viewModel.isBikePoiEnabled(mapPosition) -> type.poiIcon
                    else -> type.poiIconOff
                }
            }

            CarSharingType.Booking -> {
                type.poiIcon
            }

            CarSharingType.FreeFloating -> {
                // Vehicles already in a rental show the off icon.
                if (viewModel.isFreeFloatingPoiInRental(mapPosition)) type.poiIconOff
                else type.poiIcon
            }

            CarSharingType.ColonnineRicarica -> {
                // isActiveChargeSession takes no position, so while any charge session is active
                // every charge point shows the off icon.
                if (viewModel.isActiveChargeSession()) type.poiIconOff
                else type.poiIcon
            }
            else -> {
                type.poiIcon
            }
        }
    }

    private fun getVehiclesForMaps() {
        viewModel.updateData(baseActivity.app.selectedCarSharingType)
    }

    /**
     * Booking taps look up the parking lot at the tapped position. If one is found,
     * SearchBookingActivity opens with it as "PICKUP"; if none is found, nothing happens.
     */
    fun gestisciListener(data: MapData, location: MapPosition) {
        when (data.type) {
            CarSharingType.Booking -> {
                val bookingPickup = data.getParkingLot(location)
                bookingPickup?.also {
                    val bookingIntent = Intent(context, SearchBookingActivity::class.java)
                    val intent = Intent(bookingIntent)
                    intent.putExtra("PICKUP", it as Serializable)
                    startActivity(intent)
                }
            }
            CarSharingType.ColonnineRicarica -> {
                // Charge points and every other type go to the bottom sheet, which then chooses
                // its arguments by type.
                getBottomSheet(data, location)
            }
            else -> {
                getBottomSheet(data, location)
            }
        }
    }

    private fun getBottomSheet(data: MapData, location: MapPosition) {
        // The sheet layout becomes visible before the type check, so it stays visible even when
        // the else branch below returns early.
        binding.sheetLayout.visibility = View.VISIBLE
        // The listener hides the sheet on close and pickup. onPrePickUp only reloads, and
        // onDropOff hides the sheet and navigates to the dashboard without reloading.
        val fragment = BottomSheetFragment(object : IOnDemandActionListener {
            override fun close() {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }

            override fun onPrePickUp() {
                getVehiclesForMaps()
            }

            override fun onPickUp() {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }

            override fun onDropOff() {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                navigateBack(R.id.dashboardFragment, false)
            }

        }, onCloseCallback = { taken ->
            if (taken) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                getVehiclesForMaps()
                navigateBack(R.id.dashboardFragment, false)
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        })

        val bundle: Bundle = when (data.type) {
            CarSharingType.FreeFloating -> {
                // Each value is read through a new getVehicle lookup for the same position, and
                // any missing value enters the bundle as null.
                val selectedVehicle = data.getVehicle(location)
                val bluetooth = data.getVehicle(location)?.bluetoothEnabled
                val fuelLevel = data.getVehicle(location)?.currentStatus?.fuelLevel
                val chargingState = data.getVehicle(location)?.chargingState
                // The fuel level goes through string interpolation, so a missing level arrives as
                // the text "null" rather than a null value.
                bundleOf(
                    "idVehicleSelected" to selectedVehicle?.id,
                    "CONST_VEHICLE_BLUETOOTH" to bluetooth,
                    "CONST_VEHICLE_FUEL_LEVEL" to "$fuelLevel",
                    "CONST_VEHICLE_CHARGING_STATE" to chargingState
                )
            }

            CarSharingType.Bike -> {
                val stallInfo = data.getBike(location)
                // viewModel.state may be null, and then the in-progress flag is passed as null.
                val isRentalInProgress = viewModel.state?.isBikeRentalInProgress()

                bundleOf(
                    "idBikeParkingLotSelected" to stallInfo?.id,
                    "CONST_RENTAL_BIKE_IN_PROGRESS" to isRentalInProgress
                )
            }

            CarSharingType.ColonnineRicarica -> {
                bundleOf(
                    "colonninaSelected" to data.getColonnina(location),
                    "chargePoint" to data.chargePoint,
                    "chargePointSessionResult" to data.sessionResult,
                    "chargePointPersonalSesssionID" to data.personalChargingID,
                )
            }

            else -> return
        }
        fragment.arguments = bundle
        // view!! requires the fragment to still have its view; the behavior is taken from the
        // bottomSheet FrameLayout that the child fragment then fills.
        bottomSheetBehavior = BottomSheetBehavior.from(view!!.findViewById<FrameLayout>(R.id.bottomSheet)!!)
        childFragmentManager.beginTransaction().replace(R.id.bottomSheet, fragment).commit()
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once the sheet is hidden, the activity's currentFragment points back to this
                // fragment through an unchecked cast to the base type.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    baseActivity.currentFragment =
                        this@PrenotoFragment as BaseFragment<LorsaLiaApplication, BaseViewModel<LorsaLiaApplication>, *>
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The sheet expands only after the arguments are set, the fragment transaction is
        // committed and the callback is attached.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

    }
}
