/*
 * Builds the map content for a sharing-type screen. Each updateData call fetches the account's
 * current activity, stores it in state, and then chains the repository LiveData sources for the
 * chosen type into one MediatorLiveData, which posts a MapData with marker positions and related
 * lists. Every source attached on the way, including nested ones added inside callbacks, goes
 * through track so that the next updateData call can detach them all. The query methods read the
 * last posted MapData and the stored state to decide how a tapped marker behaves. The last two
 * methods build pickup arguments from a map position.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data.MapData

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

class PrenotoViewModel : BaseViewModel<LorsaLiaApplication>() {
    /**
     * The repositories are lateinit injected fields. Calling updateData before injection throws
     * UninitializedPropertyAccessException on the first repository access.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var parkingLotRepository: ParkingLotRepository

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    @Inject
    lateinit var bikesRepository: BikesRepository

    @Inject
    lateinit var chargePointsOutput: ChargePointsRepository

    /**
     * Null until the first successful activities result, then replaced on every later success.
     * While it is null, isBikePoiEmpty, isBikePoiEnabled and showStartRentalBtn all return false.
     */
    var state: AccountActivitiesOutput? = null

    /**
     * Every branch publishes through postValue on this mediator, so observers see only the latest
     * MapData, whichever source produced it.
     */
    private val _updateDataOutput = MediatorLiveData<MapData>()
    val updateDataOutput: LiveData<MapData>
        get() = _updateDataOutput

    /**
     * Holds every LiveData attached to the mediator since the last updateData call, not only the
     * activities source. Without it, nested sources added inside callbacks could not be removed
     * later.
     */
    private val sources = mutableListOf<LiveData<*>>()

    /**
     * Returns the same source it records, so it can wrap a repository call inline inside
     * addSource.
     */
    private fun <S> track(source: LiveData<S>): LiveData<S> {
        sources.add(source)
        return source
    }

    /**
     * Only isFreeFloatingPoiInRental sets this, always to true; nothing in this class resets it.
     */
    var haveToReload: Boolean = false

    /**
     * Each call removes the sources added by earlier calls before adding new ones, so only the
     * observers for the current type can post a MapData.
     */
    fun updateData(type: CarSharingType) {
        // Sources are detached before the list is cleared. Once cleared, the references needed for
        // removeSource would be gone and old callbacks could keep posting stale MapData.
        sources.forEach { _updateDataOutput.removeSource(it) }
        sources.clear()
        _updateDataOutput.addSource(
            track(activitiesRepository.getCurrentActivityWithRentalDetail()),
        ) { result ->
            if (result.status == Result.Status.SUCCESS) {
                // The state is stored before branching, so the query methods see the new activity
                // even when the branch posts nothing.
                state = result.data // aggiorno lo stato corrente

                // Any other CarSharingType falls into the empty else branch: it updates state but
                // never posts a MapData.
                when (type) {
                    CarSharingType.ColonnineRicarica -> updateChargeStation(type, result)
                    CarSharingType.FreeFloating ->
                        updateFreeFloating(type, result)
                    CarSharingType.Bike -> updateBikeParkingLot(type)
                    CarSharingType.Booking -> updateBooking(type)
                    else -> {}
                }
            }
        }
    }

    /**
     * Assigned only by the booking branch, which sets it to the available lots of the latest
     * successful result.
     */
    var parkingLot: List<ParkingLotOutput>? = null

    private fun updateBooking(type: CarSharingType) {
        _updateDataOutput.addSource(track(parkingLotRepository.getAllParkingLot(ServiceType.BOOKING_CAR.value))) { result ->
            if (result.status == Result.Status.SUCCESS) {
                result.data?.let {
                    // A lot with available null or false is dropped, so it gets no marker.
                    parkingLot = it.filter { it.available == true }
                    val list: ArrayList<MapPosition> = arrayListOf()
                    parkingLot?.forEach {
                        // The float coordinates are widened to Double for MapPosition, and every
                        // marker gets 0f as its third argument.
                        list.add(MapPosition(it.referencePosition.lat.toDouble(), it.referencePosition.lng.toDouble(), 0f))
                    }
                    // The markers cover only the available lots, while the MapData carries the
                    // full list the repository returned.
                    _updateDataOutput.postValue(MapData(type, list, it))
                }
            }
        }
    }

    private fun updateFreeFloating(
        type: CarSharingType,
        stateResult: Result<AccountActivitiesOutput>
    ) {
        _updateDataOutput.addSource(track(parkingLotRepository.getAllParkingLot(ServiceType.ONDEMAND_CAR.value))) { result ->
            if (result.status == Result.Status.SUCCESS) {
                // While an on-demand rental is in progress, only the rented vehicle is shown.
                // Otherwise every vehicle of this type is shown.
                if (stateResult.data?.isAnyRentalInProgress() == true) {
                    // If currentOndemandCarRentalId is null, getRentalByID does nothing and this
                    // branch posts no MapData.
                    getRentalByID(type, stateResult.data?.currentOndemandCarRentalId, result.data) { markers, vehicle, parkingLots ->
                        _updateDataOutput.postValue(
                            MapData(
                                type,
                                markers,
                                parkingLots,
                                vehicle = vehicle
                            )
                        )
                    }
                } else {
                    // The vehicles source is attached inside the parking-lot callback. This means
                    // it starts only after the lots load, and it can read result.data as the
                    // on-demand areas.
                    _updateDataOutput.addSource(track(vehiclesRepository.getAllOnDemandVehicles())) {
                        if (it.status == Result.Status.SUCCESS) {
                            if (it.data != null) {
                                val list: ArrayList<MapPosition> = arrayListOf()
                                val vehicle =
                                    it.data?.filter { it.serviceType == type.serviceType }
                                vehicle?.forEach {
                                    list.add(
                                        MapPosition(
                                            it.currentStatus.position.latitude,
                                            it.currentStatus.position.longitude,
                                            0f
                                        )
                                    )

                                }
                                _updateDataOutput.postValue(
                                    MapData(
                                        type,
                                        list,
                                        onDemandAreas = result.data,
                                        vehicles = it.data
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chains three lookups: rental by id, then vehicle detail by the rental's vehicleId, then the
     * callback with one marker at the vehicle's current position. Nothing is called back when
     * idRental is null, the rental has no vehicleId, or the vehicle has no currentStatus. The data
     * argument is passed through to the callback unchanged.
     */
    fun getRentalByID(
        type: CarSharingType,
        idRental: Long?,
        data: List<ParkingLotOutput>?,
        callBack: (ArrayList<MapPosition>, VehicleOutput?, List<ParkingLotOutput>?) -> Unit
    ) {
        idRental?.let {
            _updateDataOutput.addSource(track(onDemandCarRentalActionRepository.getRentalById(it))) { onDemandCarRental ->
                if (onDemandCarRental.status == Result.Status.SUCCESS) {
                    // 0 acts as the "no vehicle" value: a null vehicleId becomes 0, and the check
                    // below stops the chain.
                    var vehicleId: Long = 0
                    onDemandCarRental.data?.let {
                        vehicleId = it.vehicleId ?: 0
                        if (vehicleId != 0L) {
                            _updateDataOutput.addSource(
                                track(vehiclesRepository.getVehicleDetailById(
                                    vehicleId
                                ))
                            ) { vehicleResult ->
                                if (vehicleResult.status == Result.Status.SUCCESS) {
                                    vehicleResult.data?.let {
                                        it.currentStatus?.let { currentStatus ->
                                            val list: ArrayList<MapPosition> = arrayListOf()
                                            list.add(
                                                MapPosition(
                                                    currentStatus.position.latitude,
                                                    currentStatus.position.longitude,
                                                    0f
                                                )
                                            )
                                            // The callback always gets a one-element list,
                                            // together with the same vehicle object whose position
                                            // built that list.
                                            callBack(list, vehicleResult.data, data)
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateBikeParkingLot(type: CarSharingType) {
        _updateDataOutput.addSource(track(bikesRepository.getBikesParkingLot())) { result ->
            if (result.status == Result.Status.SUCCESS && result.data != null) {
                val list: ArrayList<MapPosition> = arrayListOf()
                result.data?.forEach {
                    list.add(MapPosition(it.latitude, it.longitude, 0f))
                }
                _updateDataOutput.postValue(MapData(type, list, bikes = result.data))
            }
        }
    }

    /**
     * Without a charging session in progress, every charge point gets a marker. With one, the
     * session is fetched and only the charge point owning the session's connector is marked. If no
     * charge point has a connector whose connectorCode matches the session, nothing is posted.
     */
    private fun updateChargeStation(
        type: CarSharingType,
        stateResult: Result<AccountActivitiesOutput>
    ) {
        _updateDataOutput.addSource(track(chargePointsOutput.getChargePoints())) { result ->
            if (result.status == Result.Status.SUCCESS) {
                result.data?.let { chargePoints ->
                    if (stateResult.data?.isChargingSessionInProgress() == true) {
                        // recupero la sessione di ricarica in corso
                        _updateDataOutput.addSource(
                            track(chargePointsOutput.getChargingSessionById(
                                stateResult.data?.currentPersonalChargingSessionId!!.toInt()
                            ))
                        ) { output ->
                            if (output.status == Result.Status.SUCCESS) {
                                // Example: if the session's connectorCode matches a connector on
                                // the second and third charge points, firstOrNull picks the second
                                // one and the list holds just its location.
                                val list: ArrayList<MapPosition> = arrayListOf()
                                output.data?.let { chargingSession ->
                                    // cerco la colonnina che ha il connettore della sessione
                                    val colonnina = chargePoints.firstOrNull { chargePoint ->
                                        chargePoint.connectors.firstOrNull { it.connectorCode == chargingSession.connectorCode } != null
                                    }
                                    colonnina?.let {
                                        list.add(MapPosition(it.locationLatitude, it.locationLongitude, 0f))
                                        // The matched charge point is passed as connectorId, and
                                        // the session id is copied from the activity state.
                                        _updateDataOutput.postValue(
                                            MapData(
                                                type,
                                                list,
                                                chargePoint = chargePoints,
                                                connectorId = it,
                                                chargingSession = output.data,
                                                currentPersonalChargingSessionId = stateResult.data?.currentPersonalChargingSessionId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // This is the no-session case: one marker per charge point, in the
                        // repository's order.
                        val list: ArrayList<MapPosition> = arrayListOf()
                        chargePoints.forEach {
                            list.add(MapPosition(it.locationLatitude, it.locationLongitude, 0f))
                        }
                        _updateDataOutput.postValue(
                            MapData(
                                type,
                                list,
                                chargePoint = chargePoints
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses exact Double equality against the vehicle in the last MapData. That vehicle is set only
     * by the rental-in-progress free-floating branch, so this returns false in every other view. A
     * match also sets haveToReload as a side effect.
     */
    fun isFreeFloatingPoiInRental(mapPosition: MapPosition): Boolean {
        if (updateDataOutput.value?.vehicle?.currentStatus?.position?.latitude == mapPosition.latitude &&
            updateDataOutput.value?.vehicle?.currentStatus?.position?.longitude == mapPosition.longitude
        ) {
            haveToReload = true
            return true
        }
        return false
    }

    fun isActiveChargeSession(): Boolean {
        // Both charge-station posts set chargePoint, so this is true after any charge-station
        // MapData, whether or not a session is in progress.
        if (updateDataOutput.value?.chargePoint != null) {
            return true
        }
        return false
    }

    /**
     * Finds the bike point at exactly the given coordinates. During a bike rental, empty means no
     * free locks or drop-off disabled, because the bike is being returned. Otherwise it means no
     * bikes or pickup disabled. Example: during a rental with availableLocks 0, the result is
     * true. With no matching point or a null state, the result is false.
     */
    fun isBikePoiEmpty(mapPosition: MapPosition): Boolean {
        updateDataOutput.value?.bikes?.let {
            it.firstOrNull { it.latitude == mapPosition.latitude && it.longitude == mapPosition.longitude }
                ?.let { onDemandBook ->
                    state?.let { state ->
                        if (state.isBikeRentalInProgress()) {
                            if (onDemandBook.availableLocks == 0 || !onDemandBook.dropoffEnabled)
                                return true
                        } else {
                            if (onDemandBook.availableBikes == 0 || !onDemandBook.pickupEnabled)
                                return true
                        }
                    }
                }
        }
        return false
    }

    /**
     * Mirrors isBikePoiEmpty with the conditions negated. For an unknown point or a null state,
     * both methods return false.
     */
    fun isBikePoiEnabled(mapPosition: MapPosition): Boolean {
        updateDataOutput.value?.bikes?.let {
            it.firstOrNull { it.latitude == mapPosition.latitude && it.longitude == mapPosition.longitude }
                ?.let { onDemandBook ->
                    state?.let { state ->
                        if (state.isBikeRentalInProgress()) {
                            if (onDemandBook.availableLocks > 0 && onDemandBook.dropoffEnabled)
                                return true
                        } else {
                            if (onDemandBook.availableBikes > 0 && onDemandBook.pickupEnabled)
                                return true
                        }
                    }
                }
        }
        return false
    }

    fun getPolygonShapes(
        type: CarSharingType,
        parkingLots: List<ParkingLotOutput>?,
        fillColor: Int,
        strokeColor: Int
    ): PolygonMapShape {
        // For any type other than FreeFloating, or for null lots, an empty shape with unset colors
        // is returned.
        val polygonMapShape = PolygonMapShape()
        if (type == CarSharingType.FreeFloating && parkingLots != null) {
            polygonMapShape.fillColor = fillColor
            polygonMapShape.strokeColor = strokeColor
            parkingLots.forEach {
                // Lots without a polygonShape are skipped, so the result can still be empty when
                // every lot lacks one.
                it.polygonShape?.let { polygonShape ->
                    polygonMapShape.add(polygonShape.type, polygonShape.coordinates)
                }
            }
        }

        return polygonMapShape
    }

    fun showStartRentalBtn(): Boolean {
        // True only when the last MapData has a vehicles list and state reports no active
        // activity. A null state gives false, because null == false is false.
        if (updateDataOutput.value?.vehicles != null && state?.isActiveActivityInProgress() == false) return true
        return false
    }

    fun buildRequestPickupArgs(
        state: VehicleState,
        mapPosition: MapPosition
    ): BookingRentalArguments {
        // The sharing type is always FreeFloating here, and onDemandPickupInput is null whenever
        // the timestamp cannot be formatted.
        return BookingRentalArguments(
            state = state,
            sharingType = CarSharingType.FreeFloating,
            onDemandPickupInput = createBookingRentalInput(mapPosition),
            pickupFromMap = true
        )
    }

    private fun createBookingRentalInput(mapPosition: MapPosition): OnDemandCarRentalPickupInput? {
        // The current time is formatted with a literal 'Z' suffix. If dateToString returns null,
        // the let block is skipped and the method returns null.
        TimeUtils.dateToString(
            Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true
        )?.let { time ->
            return OnDemandCarRentalPickupInput(
                position = Position(
                    lat = mapPosition.latitude.toFloat(),
                    lng = mapPosition.longitude.toFloat(),
                    accuracy = mapPosition.accuracy?.toInt()
                        ?: 0,
                ),
                actionSource = ActionSource.MOBILE_APP_TARGA,
                eventTimestamp = time
            )
        }
        return null
    }

}
