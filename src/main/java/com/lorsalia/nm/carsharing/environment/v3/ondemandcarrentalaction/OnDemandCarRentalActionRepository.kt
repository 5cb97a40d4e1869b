/*
 * Exposes on-demand car rental lookups and actions (pre-pickup, pickup, dropoff, deletion) as
 * LiveData results by building one anonymous NetworkBoundResource per call. Each resource supplies
 * a local read (loadFromDb), a remote call (createCall) and a persist step (saveCallResult), and
 * every one returns true from shouldFetch whatever the local read found. The composite lookups
 * chain several remote calls through getResult inside createCall, merging rental, vehicle,
 * account-activity and parking-lot data into a single response. The rental, vehicle and
 * parking-lot DAOs act as a shared cache that some methods read and write and others clear.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesService
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * The remote* dependencies expose their Retrofit API through a service property; the three DAOs
 * are the local cache that the resources below read and write.
 */
class OnDemandCarRentalActionRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: OnDemandCarRentalActionService,
    internal val parkingLotRemote: ParkingLotService,
    internal val vehicleRemote: VehiclesService,
    internal val onDemandDao: OnDemandDao,
    internal val accountRemote: AccountActivitiesService,
    internal val bookingDao: BookingDao,
    internal val parkingLotDao: ParkingLotDao
) {

    /**
     * Touches only the cached rental; no remote call is made.
     */
    fun deleteOnDemandFromDB(rentalID: Long){
        onDemandDao.deleteByID(rentalID)
    }

    fun getRentalById(rentalId: Long): LiveData<Result<OnDemandCarRentalOutput>> {
        return object : NetworkBoundResource<OnDemandCarRentalOutput>(application) {
            override fun saveCallResult(item: OnDemandCarRentalOutput) {
                onDemandDao.insert(item)
                // The departure lot is stored through its own DAO and only when the response
                // carries one.
                if (item.parkingLotDeparture != null)
                    parkingLotDao.insert(item.parkingLotDeparture!!)
            }

            override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): OnDemandCarRentalOutput? {
                return onDemandDao.getByID(rentalId)
            }

            override suspend fun createCall(): Response<OnDemandCarRentalOutput> {
                return remoteSource.service.getRentalById(rentalId)
            }
        }.asLiveData()
    }


    /**
     * Produces a combined vehicle-plus-rental view for one vehicle, which can also carry the
     * account's current activity in its state field.
     */
    fun getRentalByVehicleID(vehicleId: Long): LiveData<Result<FreeFloatingViewModel.VehicleRental>> {
        return object : NetworkBoundResource<FreeFloatingViewModel.VehicleRental>(application) {
            override fun saveCallResult(item: FreeFloatingViewModel.VehicleRental) {
                if (item.vehicle != null)
                    bookingDao.insertVehicle(item.vehicle!!)
                if (item.rental != null)
                    onDemandDao.insert(item.rental!!)
                if (item.rental?.parkingLotDeparture != null)
                    parkingLotDao.insert(item.rental?.parkingLotDeparture!!)
            }

            override fun shouldFetch(data: FreeFloatingViewModel.VehicleRental?): Boolean {
                return true
            }

            override fun loadFromDb(): FreeFloatingViewModel.VehicleRental? {
                var vehicleRental = FreeFloatingViewModel.VehicleRental()
                var v = bookingDao.getVehicleByID(vehicleId)
                vehicleRental.vehicle = v
                var r = onDemandDao.getRentalByVehicleID(vehicleId)
                vehicleRental.rental = r
                // A cached rental in CANCELLED state is deleted from the cache and dropped from
                // the result, so only the vehicle is returned.
                if (VehicleState.getVehicleStateFromString(vehicleRental.rental?.rentalState) == VehicleState.CANCELLED){
                    vehicleRental.rental?.apply {
                        this.rentalId.let { onDemandDao.deleteByID(it) }
                        vehicleRental.rental = null
                    }
                }
                // nothing is cached for a rental not yet picked up whose pickup time has already passed
                vehicleRental.rental?.getTimeDifferenceToPickup(0)?.let {
                    // Example: if the time difference is -5 or 0 and the state is anything but
                    // PICKUP, the whole result is null, vehicle included; in PICKUP state the same
                    // difference keeps the rental.
                    if (VehicleState.getVehicleStateFromString(vehicleRental.rental?.rentalState) != VehicleState.PICKUP && it <= 0){
                        return null
                    }
                }
                return vehicleRental
            }

            override suspend fun createCall(): Response<FreeFloatingViewModel.VehicleRental> {
                var vehicleRental = FreeFloatingViewModel.VehicleRental()
                // The cached vehicle wins; the remote vehicle detail call happens only on a cache
                // miss, and whatever vehicle is found is written back to the cache.
                var v = bookingDao.getVehicleByID(vehicleId)
                if (v == null) {
                    val vehicleResult = getResult(application) { vehicleRemote.service.getVehicleDetailById(vehicleId) }
                    v = vehicleResult.data
                }
                v?.let { bookingDao.insertVehicle(it)}
                vehicleRental.vehicle = v

                // The current account activity decides whether the rental gets refreshed from the
                // server.
                var result = getResult(application) { accountRemote.service.getCurrentActivity() }

                var r = onDemandDao.getRentalByVehicleID(vehicleId)
                vehicleRental.rental = r

                // If the activity call fails, the cached vehicle and rental are still returned as
                // a successful response, with state left unset.
                if (result.status != Result.Status.SUCCESS) {
                    return Response.success(vehicleRental)
                }

                vehicleRental.state = result.data

                if (result.data?.isAnyRentalInProgress() == true) {
                    // A rental in progress without a current rental id returns the cached rental
                    // unchanged.
                    val rentalId = result.data?.currentOndemandCarRentalId ?: return Response.success(vehicleRental)
                    val reservationResult = getResult(application) { remoteSource.service.getRentalById(rentalId) }

                    // If this fetch fails, the rental read from the cache above stays in the
                    // result.
                    if (reservationResult.status == Result.Status.SUCCESS) {
                        vehicleRental.rental = reservationResult.data
                    }
                } else {
                    // Clears every cached on-demand rental, not just this vehicle's; the rental
                    // already placed on vehicleRental from the cache is not reset.
                    onDemandDao.deleteAll()
                }
                return Response.success(vehicleRental)
            }
        }.asLiveData()
    }

    /**
     * Returns the rental enriched with vehicle details and its pickup and dropoff parking lots.
     */
    fun getCompleteRentalById(rentalId: Long): LiveData<Result<OnDemandCarRentalOutput>> {
        return object : NetworkBoundResource<OnDemandCarRentalOutput>(application) {
            override fun saveCallResult(item: OnDemandCarRentalOutput) {
                onDemandDao.insert(item)
                // Only a departure lot whose serviceType equals the ONDEMAND_CAR string is cached;
                // vehicle details and the destination lot are not written here.
                if (item.parkingLotDeparture != null && item.parkingLotDeparture?.serviceType == ServiceType.ONDEMAND_CAR.toString())
                    parkingLotDao.insert(item.parkingLotDeparture!!)
            }

            override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): OnDemandCarRentalOutput? {
                var data = onDemandDao.getByID(rentalId)
                data?.apply {
                    // Vehicle details are rebuilt from the vehicle cache because they are looked
                    // up separately from the rental row.
                    data.vehicleDetails = bookingDao.getVehicleByID(this.vehicleId)
                }
                data?.apply {
                    // The parking-lot DAO is keyed by a string id; the cached lot is attached only
                    // when it belongs to the on-demand car service.
                    var parkingLot = parkingLotDao.getByID(this.pickupParkingLotId?.toString()!!)
                    if (parkingLot?.serviceType == ServiceType.ONDEMAND_CAR.toString()) data.parkingLotDeparture = parkingLot
                }


                return data
            }

            override suspend fun createCall(): Response<OnDemandCarRentalOutput> {

                val result = getResult(application) { remoteSource.service.getRentalById(rentalId) }

                if (result.status != Result.Status.SUCCESS) {
                    // A failed rental fetch becomes an error response carrying the original error
                    // body, with code 0 when none was reported.
                    return Response.error(result.errorCode ?: 0, result.errorBody)
                }

                val data = result.data

                data?.apply {
                    // An id of 0 is treated as absent and skips that lookup. Each detail fetch
                    // stands alone: if the vehicle call fails but the pickup lot call succeeds,
                    // the rental is still returned with only the lot attached.
                    if (this.vehicleId != 0L) {
                        val vresult = getResult(application) { vehicleRemote.service.getVehicleDetailById(this.vehicleId) }
                        if (vresult.status == Result.Status.SUCCESS)
                            this.vehicleDetails = vresult.data
                    }

                    if (this.pickupParkingLotId != 0L) {
                        val pPlresult = getResult(application) { parkingLotRemote.service.getParkingLotById(this.pickupParkingLotId) }
                        // A lot from another service type is ignored, leaving parkingLotDeparture
                        // as the server sent it.
                        if (pPlresult.status == Result.Status.SUCCESS && pPlresult.data?.serviceType == ServiceType.ONDEMAND_CAR.toString())
                            this.parkingLotDeparture = pPlresult.data
                    }

                    if (this.dropoffParkingLotId != 0L) {
                        val dPlresult = getResult(application) { parkingLotRemote.service.getParkingLotById(this.dropoffParkingLotId) }
                        if (dPlresult.status == Result.Status.SUCCESS && dPlresult.data?.serviceType == ServiceType.ONDEMAND_CAR.toString())
                            this.parkingLotDestination = dPlresult.data
                    }
                }

                return Response.success(data)
            }
        }.asLiveData()
    }

    /**
     * No local read is offered; the server's pre-pickup response is stored in the rental cache.
     */
    fun doPrePickup(input: OnDemandCarRentalPickupInput): LiveData<Result<OnDemandCarRentalOutput>> {
        return object : NetworkBoundResource<OnDemandCarRentalOutput>(application) {
            override fun saveCallResult(item: OnDemandCarRentalOutput) {
                onDemandDao.insert(item)
            }

            override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): OnDemandCarRentalOutput? {
                return null
            }

            override suspend fun createCall(): Response<OnDemandCarRentalOutput> {
                return remoteSource.service.doPrePickup(input)
            }
        }.asLiveData()
    }

    fun deleteRentalById(rentalId: Long): LiveData<Result<Void>>{
        return object : NetworkBoundResource<Void>(application) {
            /**
             * The response body is not used and nothing is persisted.
             */
            override fun saveCallResult(item: Void) {
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override fun loadFromDb(): Void? {
                // The cached rental is deleted in loadFromDb, not in saveCallResult, so the local
                // delete does not depend on the remote response.
                onDemandDao.deleteByID(rentalId)
                return null
            }

            override suspend fun createCall(): Response<Void> {
                return remoteSource.service.deleteRentalById(rentalId)
            }
        }.asLiveData()
    }

    /**
     * Unlike doPickup, the response is passed through without being cached.
     */
    fun doPickupWithRentalId(rentalId: Long, input: OnDemandCarRentalPickupInput):
            LiveData<Result<OnDemandCarRentalOutput>> {
        return object : NetworkBoundResource<OnDemandCarRentalOutput>(application) {
            override fun saveCallResult(item: OnDemandCarRentalOutput) {
            }

            override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): OnDemandCarRentalOutput? {
                return null
            }

            override suspend fun createCall(): Response<OnDemandCarRentalOutput> {
                return remoteSource.service.doPickupWithRentalId(rentalId, input)
            }
        }.asLiveData()
    }

    fun doPickup(input: OnDemandCarRentalPickupInput): LiveData<Result<OnDemandCarRentalOutput>> {
        return object : NetworkBoundResource<OnDemandCarRentalOutput>(application) {
            override fun saveCallResult(item: OnDemandCarRentalOutput) {
                // The pickup response is stored in the rental cache.
                onDemandDao.insert(item)
            }

            override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): OnDemandCarRentalOutput? {
                return null
            }

            override suspend fun createCall(): Response<OnDemandCarRentalOutput> {
                return remoteSource.service.doPickup(input)
            }
        }.asLiveData()
    }

    fun doDropoff(rentalId: Long, input: OnDemandCarRentalDropoffInput): LiveData<Result<OnDemandCarRentalOutput>> {
        return object : NetworkBoundResource<OnDemandCarRentalOutput>(application) {
            override fun saveCallResult(item: OnDemandCarRentalOutput) {
                // The dropoff response body is not stored: once it is saved, the rental is removed
                // from the cache.
                onDemandDao.deleteByID(rentalId)
            }

            override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): OnDemandCarRentalOutput? {
                return null
            }

            override suspend fun createCall(): Response<OnDemandCarRentalOutput> {
                return remoteSource.service.doDropoffWithRentalId(rentalId, input)
            }
        }.asLiveData()
    }

    /**
     * A null id is ignored; only a true flag can be written here, and saveVehicleClosedViaBT below
     * works the same way.
     */
    fun saveVehicleOpenedViaBT(rentalId: Long?) {
        rentalId?.let {
            onDemandDao.updateVehicleOpenedViaBT(it, true)
        }
    }

    fun saveVehicleClosedViaBT(rentalId: Long?) {
        rentalId?.let {
            onDemandDao.updateVehicleClosedViaBT(it, true)
        }
    }

    /**
     * Runs two remote lookups, rental then vehicle, and caches nothing.
     */
    fun getVehicleDetailsByRentalId(rentalId: Long): LiveData<Result<VehicleOutput>> {
        return object : NetworkBoundResource<VehicleOutput>(application) {
            override fun saveCallResult(item: VehicleOutput) {
            }

            override fun shouldFetch(data: VehicleOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): VehicleOutput? {
                return null
            }

            override suspend fun createCall(): Response<VehicleOutput> {
                val result = getResult(application) { remoteSource.service.getRentalById(rentalId) }

                // A failed rental fetch returns an error response with the rental call's error
                // code, 0 when missing.
                if (result.status != Result.Status.SUCCESS) {
                    return Response.error(result.errorCode ?: 0, result.errorBody)
                }

                var vehicleDetails: VehicleOutput? = null
                result.data?.apply {
                    // A null or 0 vehicle id and a failed vehicle fetch both end in a successful
                    // response with a null body.
                    if(this.vehicleId != null && this.vehicleId != 0L){
                        val vresult =
                            getResult(application) { vehicleRemote.service.getVehicleDetailById(this.vehicleId) }
                        if (vresult.status == Result.Status.SUCCESS)
                            vehicleDetails = vresult.data
                    }
                }

                return Response.success(vehicleDetails)
            }
        }.asLiveData()
    }

}
