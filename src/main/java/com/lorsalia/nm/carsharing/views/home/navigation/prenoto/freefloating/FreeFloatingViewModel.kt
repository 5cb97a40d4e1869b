/*
 * Backs a free-floating car rental screen: it loads a vehicle's rental state, starts a pre-pickup,
 * deletes rentals, requests Bluetooth tokens and downloads charge points. The shared `response`
 * snapshot is filled by loadData and read by most later calls, so until a result with data has
 * arrived, rental-dependent calls do nothing or send null values. Repository calls return LiveData
 * of Result, which MediatorLiveData sources forward with postValue while `_loading` is toggled
 * around them. The injected repositories must be set before any method runs.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FreeFloatingViewModel : BaseViewModel<LorsaLiaApplication>() {

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    @Inject
    lateinit var bluetoothTokenRepository: BluetoothTokenRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    private val _prePickupOutput =
        MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    fun prePickupOutput(): LiveData<Result<OnDemandCarRentalOutput>> = _prePickupOutput

    private val _deleteRentalResponse = MediatorLiveData<Result<Void>>()
    fun deleteRentalResponse(): LiveData<Result<Void>> = _deleteRentalResponse

    private val bluetoothTokenOutput =
        MediatorLiveData<Result<BluetoothTokenBeanOutput>>()
    fun getBluetoothTokenOutput(): LiveData<Result<BluetoothTokenBeanOutput>> = bluetoothTokenOutput

    /**
     * Mutable snapshot shared by all methods; loadData replaces it, and doPrePickup overwrites
     * only its rental.
     */
    private var response: VehicleRental = VehicleRental()
    private val _dataResponse: MediatorLiveData<VehicleRental> = MediatorLiveData()
    fun dataResponse(): LiveData<VehicleRental> = _dataResponse

    private val _loading = MediatorLiveData<Boolean>()
    fun loading(): LiveData<Boolean> = _loading

    private val _chargePointsListOutput =
        MediatorLiveData<Result<List<ChargePointsOutput>?>>()
    fun chargePointsListOutput(): LiveData<Result<List<ChargePointsOutput>?>> =
        _chargePointsListOutput

    /**
     * Fields are var so doPrePickup can swap the rental in place without rebuilding the snapshot.
     */
    data class VehicleRental(
        var state: AccountActivitiesOutput? = null,
        var vehicle: VehicleOutput? = null,
        var rental: OnDemandCarRentalOutput? = null,
    )

    /**
     * lateinit: reading it before buildRequestPickupArgs has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rentalArgs: BookingRentalArguments
    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException.
     */
    var vehicleId: Long by Delegates.notNull()
    var statusRental: String = VehicleState.CLOSED.toString()
    var fuelLevel: String? = ""
    var firstTime = true
    var vehicleBluetooth: Boolean = false
    var chargingState: String? = ""
    var chargePointsList: List<ChargePointsOutput>? = null

    fun loadData(vehiclesId: Long) {
        getVehicleById(vehiclesId)
    }

    /**
     * Each call adds the returned LiveData as a further source of `_dataResponse`, and the sources
     * only deliver while that mediator has an active observer.
     */
    private fun getVehicleById(vehiclesId: Long) {
        _loading.postValue(true)

        val rentalByVehicle =
            onDemandCarRentalActionRepository.getRentalByVehicleID(vehiclesId)
        _dataResponse.addSource(rentalByVehicle) { rentalsO: Result<VehicleRental> ->
            when (rentalsO.status) {
                // On error the previous snapshot is kept and only the spinner stops.
                Result.Status.ERROR -> {
                    _loading.postValue(false)
                }

                // ROOM delivers locally stored data first, so it updates the screen but leaves
                // loading on until the network answer arrives.
                Result.Status.ROOM -> rentalsO.data?.let { vehicleRental ->
                    response = vehicleRental
                    _dataResponse.postValue(response)
                }

                // Other statuses fall into the empty else and change nothing.
                Result.Status.SUCCESS -> {
                    response = rentalsO.data!!
                    _loading.postValue(false)
                    _dataResponse.postValue(response)
                }
                else -> {}
            }
        }
    }

    /**
     * Null until a loaded or pre-pickup snapshot holds a rental.
     */
    fun getRentalID(): Long? {
        return response.rental?.rentalId
    }

    /**
     * Nothing is requested when the pickup input cannot be built, which happens when the timestamp
     * formatting returns null.
     */
    fun doPrePickup(mapPosition: MapPosition) {
        createBookingRentalInput(mapPosition)?.let { pickupData ->
            _prePickupOutput.addSource(onDemandCarRentalActionRepository.doPrePickup(pickupData)) {
                // Runs on every emission whatever its status, so an emission without data leaves
                // the stored rental null.
                response.rental = it.data
                _prePickupOutput.postValue(it)
            }
        }
    }

    /**
     * Without a known rental no request is made and `_deleteRentalResponse` never emits.
     */
    fun deleteRentalById() {
        response.rental?.let { rental ->
            val onDemandCarRentalId = rental.rentalId
            val deleteResponse =
                onDemandCarRentalActionRepository.deleteRentalById(onDemandCarRentalId)
            bindObserver(_deleteRentalResponse, deleteResponse)
        }
    }

    /**
     * Builds a navigation URI from the vehicle position, e.g. latitude 45.1 and longitude 9.2 give
     * "google.navigation:q=45.1, 9.2"; a missing position prints "null" in its place.
     */
    fun getVehicleAddress() =
        "google.navigation:q=${response.vehicle?.currentStatus?.position?.latitude}, ${response.vehicle?.currentStatus?.position?.longitude}"

    /**
     * Requires a rental in the snapshot, because the token is requested per rental id.
     */
    fun getBluetoothToken() {
        response.rental?.let { rental ->
            bindObserver(
                bluetoothTokenOutput,
                bluetoothTokenRepository.getBluetoothTokenForRental(rental.rentalId)
            )
        }
    }

    fun buildRequestPickupArgs(
        state: VehicleState,
        mapPosition: MapPosition,
        carsharingUsage: Boolean,
        pluggedInPolicy: String?,
    ) {
        // A closed rental has no rental to refer to
        val bookingID = if (response.rental?.rentalState != VehicleState.CLOSED.toString())
            // A null rental also yields null here: its state null differs from CLOSED, but
            // rentalId is then null too.
            response.rental?.rentalId
        else null

        // The pickup input is rebuilt here with a fresh timestamp rather than reused from
        // doPrePickup.
        rentalArgs = BookingRentalArguments(
            state = state,
            sharingType = CarSharingType.FreeFloating,
            onDemandCarRentalOutput = response.rental,
            rentalId = bookingID,
            onDemandPickupInput = createBookingRentalInput(mapPosition),
            chargingState = chargingState,
            chargePointsCarsharingUsage = carsharingUsage,
            pluggedInPolicy = pluggedInPolicy,
            fuelSupply = response.vehicle?.fuelSupply
        )
    }

    /**
     * The timestamp is the current time formatted in UTC with a literal Z suffix, and plate and
     * qrCode come from the loaded vehicle, so both are null before loadData delivers.
     */
    private fun createBookingRentalInput(mapPosition: MapPosition): OnDemandCarRentalPickupInput? {
        return with(
            TimeUtils.dateToString(
                date = Date(),
                format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                isUTC = true
            )
        ) {
            this?.let {
                // Coordinates are narrowed to Float, and accuracy is converted with toInt, falling
                // back to 0 when absent.
                OnDemandCarRentalPickupInput(
                    plate = response.vehicle?.plate,
                    qrCode = response.vehicle?.qrCode,
                    position = Position(
                        lat = mapPosition.latitude.toFloat(),
                        lng = mapPosition.longitude.toFloat(),
                        accuracy = mapPosition.accuracy?.toInt() ?: 0,
                    ),
                    actionSource = ActionSource.MOBILE_APP_TARGA,
                    eventTimestamp = this
                )
            }
        }
    }

    fun getEnvironmentSettingsFromDb() {
        // Runs the database read on the IO dispatcher, which is why postValue rather than setValue
        // publishes the result.
        viewModelScope.launch(context = Dispatchers.IO) {
            val environmentSettings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
            _environmentSettings.postValue(environmentSettings)
        }
    }

    fun deleteOnDemand() {
        // getRentalID reads the shared snapshot from the IO thread, so it sees whatever rental is
        // stored when the coroutine starts.
        viewModelScope.launch(context = Dispatchers.IO) {
            val rentalId = getRentalID()
            rentalId?.let {
                // Removes only the local copy of the rental, identified by its id.
                onDemandCarRentalActionRepository.deleteOnDemandFromDB(rentalId)
            }
        }
    }

    fun downloadChargePointsList() {
        // Each call adds another charge points source to the mediator, and loading stays on until
        // an ERROR or SUCCESS arrives.
        _loading.postValue(true)

        _chargePointsListOutput.addSource(
            chargePointsRepository.getChargePoints()
        ) {
            // Statuses other than ERROR and SUCCESS are neither forwarded nor stop the spinner.
            if (it.status == Result.Status.ERROR) {
                _chargePointsListOutput.postValue(it)
                _loading.postValue(false)
            } else if (it.status == Result.Status.SUCCESS) {
                // Cached for createColonninaArguments, so the list is only refreshed by a
                // successful download.
                chargePointsList = it.data
                _chargePointsListOutput.postValue(it)
                _loading.postValue(false)
            }
        }
    }

    /**
     * chargePointsList is null unless downloadChargePointsList has succeeded before this call.
     */
    fun createColonninaArguments(): ColonninaArguments {
        return ColonninaArguments(
            statoRicarica = StatoRicarica.START,
            chargePointsList = chargePointsList,
            chargingType = ChargingType.CARSHARING
        )
    }
}
