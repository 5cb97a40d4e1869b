/*
 * Keeps the state of a booking search: the selected lots, the intermediate destination, the
 * vehicle type, the dates and the car-pooling choices. It also holds lists read from the local
 * database on the IO dispatcher and exposed as LiveData. Callers seed it with
 * loadSelectedParkingLotInfo and the list loaders, change single fields as the user edits, and
 * then call populateRicercaBooking, which builds searchBooking from whatever is set at that
 * moment. The spinner helpers read the lists' current values, so they return nothing until the
 * loads have posted. Adding an intermediate destination goes to the server, and its progress is
 * tracked through _loading.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.Coordinates
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationInput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the booking search the user builds: parking lots, dates, vehicle type and car-pooling
 * choices, read from the data stored at login.
 */
class SearchBookingViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var intermediateDestinationRepository: IntermediateDestinationRepository

    @Inject
    lateinit var parkingLotRepository: ParkingLotRepository

    @Inject
    lateinit var vehicleTypeRepository: VehicleTypeRepository

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    private val _loading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    val _allParkingLots = MutableLiveData<List<ParkingLotOutput>>()
    fun allParkingLots(): LiveData<List<ParkingLotOutput>> = _allParkingLots

    private val _allVehicleTypes = MutableLiveData<List<VehicleTypeOutput>>()
    fun allVehicleTypes(): LiveData<List<VehicleTypeOutput>> = _allVehicleTypes
    /**
     * Filled by populateVehicleTypesSpinner, so a spinner position indexes the same element here.
     * Before that call the list is empty.
     */
    var finalVehicleTypeList: List<VehicleTypeOutput> = listOf()
        private set

    private val _intermediateDestination = MediatorLiveData<List<IntermediateDestinationOutput>>()
    val intermediateDestination: LiveData<List<IntermediateDestinationOutput>> get() = _intermediateDestination

    /** Dates of the booking being modified, null for a new search. */
    var startBookingDate: Date? = null
    var endBookingDate: Date? = null

    /** Dates chosen on screen. */
    var startDate: Date? = null
    var endDate: Date? = null

    var carPooling: Boolean = false
    var carPoolingRefuseReason: String? = null
    /**
     * Kept as text, and loadSelectedParkingLotInfo converts the Int it receives into this form.
     */
    var seatsCount: String? = null
    var ztl: Boolean = false
    /**
     * When true, no vehicle type is sent if the user picked none.
     */
    var vehicleTypeSelectionOptional: Boolean = false

    /** The booking being modified, 0 for a new search. */
    private var bookingId: Long = 0

    /**
     * Reading it before populateRicercaBooking has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchBooking: SearchBookingBean

    var selectedParkingLotPickup: ParkingLotOutput? = null
        private set
    var selectedParkingLotDropoff: ParkingLotOutput? = null
        private set
    var selectedParkingLotIntermediate: IntermediateDestinationOutput? = null
        private set
    var selectedVehicleType: VehicleTypeOutput? = null
        private set

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * Takes what the caller already knows: the lots chosen on the map, or the fields of the
     * booking being modified. Without a drop-off lot the car returns where it was picked up.
     */
    fun loadSelectedParkingLotInfo(
        pickup: ParkingLotOutput?,
        dropoff: ParkingLotOutput?,
        intermediate: IntermediateDestinationOutput?,
        bookingId: Long,
        startDate: Date?,
        endDate: Date?,
        seatsCount: Int?
    ) {
        selectedParkingLotPickup = pickup
        // Example: with pickup lot A and a null dropoff, both selections become A.
        selectedParkingLotDropoff = dropoff ?: pickup
        selectedParkingLotIntermediate = intermediate
        this.bookingId = bookingId
        startBookingDate = startDate
        endBookingDate = endDate
        // A null seat count leaves any earlier value in place.
        seatsCount?.let { this.seatsCount = it.toString() }
    }

    fun setSelectedParkingLotPickup(parkingLot: ParkingLotOutput?) {
        selectedParkingLotPickup = parkingLot
    }

    fun setSelectedParkingLotDropoff(parkingLot: ParkingLotOutput?) {
        selectedParkingLotDropoff = parkingLot
    }

    fun setSelectedParkingLotIntermediate(destination: IntermediateDestinationOutput?) {
        selectedParkingLotIntermediate = destination
    }

    fun setSelectedVehicleType(vehicleType: VehicleTypeOutput?) {
        selectedVehicleType = vehicleType
    }

    fun getAllParkingLotsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _allParkingLots.postValue(parkingLotRepository.parkingLotDao.getAll())
        }
    }

    fun getAllVehicleTypesFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null DAO result is posted as an empty list.
            _allVehicleTypes.postValue(vehicleTypeRepository.vehicleTypeDao.getAll().orEmpty())
        }
    }

    fun getIntermediateDestinationsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _intermediateDestination.postValue(intermediateDestinationRepository.getAllIntermediateDestinationFromDb())
        }
    }

    /**
     * Names keep the list order, so spinner position i matches element i of _allParkingLots. The
     * result is empty if nothing has been posted yet.
     */
    fun populateParkingLotsSpinner(): ArrayList<String> =
        ArrayList(_allParkingLots.value.orEmpty().map { it.name })

    fun populateVehicleTypesSpinner(): ArrayList<String> {
        finalVehicleTypeList = _allVehicleTypes.value.orEmpty()
        return ArrayList(finalVehicleTypeList.map { it.label })
    }

    fun populateIntermediateDestinationSpinner(): ArrayList<String> =
        ArrayList(_intermediateDestination.value.orEmpty().map { it.name })

    /**
     * The drop-off time proposed for a pickup time: the minimum booking length later, on a
     * 24-hour clock.
     */
    fun setDropoffTime(hour: Int, minute: Int, minimumBookingDuration: Int): TimeBottomElement.Time {
        // Example: 22:30 plus 120 minutes gives 1470 minutes, which becomes hour 0 and minute 30.
        // The day is not moved forward here.
        val minutes = hour * 60 + minute + minimumBookingDuration
        return TimeBottomElement.Time((minutes / 60) % 24, minutes % 60)
    }

    /**
     * Builds the search sent to the booking portal. Seats go with a car-pooling request, a
     * refusal reason without one; where a vehicle type is required and none was picked, the first
     * type is searched.
     */
    fun populateRicercaBooking(
        pickupDay: Date,
        pickupTime: TimeBottomElement.Time,
        dropoffDay: Date,
        dropoffTime: TimeBottomElement.Time
    ) {
        // Example: with nothing picked and vehicleTypeSelectionOptional false, the first entry of
        // finalVehicleTypeList is used. That is null if the spinner helper has never run.
        val vehicleType = selectedVehicleType ?: if (vehicleTypeSelectionOptional) null else finalVehicleTypeList.firstOrNull()
        searchBooking = SearchBookingBean(
            parkingLotId = selectedParkingLotPickup?.id,
            destinationParkingLotId = selectedParkingLotDropoff?.id,
            startDate = TimeUtils.dateToString(at(pickupDay, pickupTime), DATE_FORMAT, true)!!,
            endDate = TimeUtils.dateToString(at(dropoffDay, dropoffTime), DATE_FORMAT, true)!!,
            vehicleType = vehicleType,
            intermediateParkingLotId = selectedParkingLotIntermediate?.id?.toString(),
            carPooling = carPooling,
            ztl = ztl,
            seatsCount = if (carPooling) seatsCount else null,
            carPoolingRefuseReasons = if (carPooling) null else carPoolingRefuseReason,
            modifyBookingId = if (bookingId != 0L) bookingId.toString() else null
        )
    }

    /**
     * Example: day D with 09:15 becomes D at 09:15:00.000. Zeroing the seconds and milliseconds
     * removes the current clock's values, which Calendar.getInstance would otherwise carry over.
     */
    private fun at(day: Date, time: TimeBottomElement.Time): Date {
        val calendar = Calendar.getInstance()
        calendar.time = day
        calendar.set(Calendar.HOUR_OF_DAY, time.hour)
        calendar.set(Calendar.MINUTE, time.minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * The result goes back to the given activity under KEY_CAR_POOLING_REQUIRE_REASON, not to this
     * view model.
     */
    fun goToCarPoolingRequestReasonActivity(activity: Activity) {
        activity.startActivityForResult(
            Intent(activity, CarPoolingRequestReasonActivity::class.java),
            SearchBookingActivity.KEY_CAR_POOLING_REQUIRE_REASON
        )
    }

    /**
     * Creates an intermediate destination at the found address; once the server has stored it,
     * it becomes the selected one and the list is read again.
     */
    fun addPlacemarkInIntermediateDestinations(placemark: Placemark.AddressAndLocation) {
        // Loading turns on before the request and turns off on SUCCESS or ERROR. Any other status
        // leaves it as it is.
        _loading.postValue(true)
        val input = IntermediateDestinationInput(placemark.address, Coordinates(placemark.latitude, placemark.longitude))
        // The request's LiveData is attached as a source of the mediator, so its results are
        // handled only while _loading has an active observer.
        _loading.addSource(intermediateDestinationRepository.postIntermediateDestination(input)) { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    _loading.postValue(false)
                    // The new destination is selected at once, before the reloaded list has been
                    // posted.
                    selectedParkingLotIntermediate = result.data
                    getIntermediateDestinationsFromDb()
                }
                Result.Status.ERROR -> _loading.postValue(false)
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Millisecond precision with a literal Z, the same pattern used for the drop-off
         * timestamps.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
