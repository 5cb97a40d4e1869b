/*
 * Car booking data for the screens. Each method wraps one remote request in a NetworkBoundResource
 * whose overrides decide what is cached and read back. getBookings and getBookingById write
 * results through BookingDao and ParkingLotDao, while deleteBookingById only forwards the request.
 * getBookingById assembles a detail bean from up to four requests, getParkingLot prefers a locally
 * stored lot over a network call, and bookingDetail merges the parts and copies vehicle fields
 * onto the booking before it is stored.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.Destinazioni
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

class CarBookingRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: CarBookingService,
    private val bookingDao: BookingDao,
    internal val parkingLotRemote: ParkingLotService,
    internal val vehicleRemote: VehiclesService,
    private val parkingLotDao: ParkingLotDao,
    private val intermediateDestinationDao: IntermediateDestinationDao
) {

    /**
     * Each response replaces the whole cached booking table.
     */
    fun getBookings(statesBooking: List<BookingState>): LiveData<Result<List<CarBookingOutput>>> {
        return object : NetworkBoundResource<List<CarBookingOutput>>(application) {
            override fun saveCallResult(item: List<CarBookingOutput>) {
                // The table is shared by calls with different state lists and getAll is
                // unfiltered, so the cache holds only the last response; an empty list leaves it
                // empty.
                bookingDao.deleteAll()
                bookingDao.insertAll(item)
            }

            override fun loadFromDb(): List<CarBookingOutput>? {
                return bookingDao.getAll()
            }

            override fun shouldFetch(data: List<CarBookingOutput>?): Boolean {
                return true
            }

            @Suppress("UNCHECKED_CAST")
            override suspend fun createCall(): Response<List<CarBookingOutput>> {
                return remoteSource.service.getBookings(statesBooking.map { it.code }) as Response<List<CarBookingOutput>>
            }
        }.asLiveData()
    }

    /**
     * Nothing local changes here: saveCallResult ignores the body and loadFromDb gives null, so
     * the booking row stays in BookingDao until a later getBookings replaces the table.
     */
    fun deleteBookingById(bookingId: Long): LiveData<Result<Void>> =
        object : NetworkBoundResource<Void>(application) {
            override suspend fun createCall(): Response<Void> = remoteSource.service.deleteBookingById(bookingId)
            override fun saveCallResult(item: Void) {}
            override fun shouldFetch(data: Void?): Boolean = true
            override fun loadFromDb(): Void? = null
        }.asLiveData()

    /**
     * The booking with its vehicle, parking lots, intermediate destination and rental. A departure
     * lot already at hand is used as given; a failed request for any of the parts leaves it null.
     */
    fun getBookingById(bookingId: Long, departureParkingLot: ParkingLotOutput?): LiveData<Result<BookingDetailBean>> {
        return object : NetworkBoundResource<BookingDetailBean>(application) {
            override fun saveCallResult(item: BookingDetailBean) {
                // Only the parts that are present are written, and a departure lot passed in by
                // the caller is stored as well.
                item.carBookingOutput?.let { bookingDao.insertAll(listOf(it)) }
                item.vehicle?.let { bookingDao.insertVehicle(it) }
                item.rental?.let { bookingDao.insertCarAction(it) }
                item.parkingLotDeparture?.let { parkingLotDao.insert(it) }
                item.parkingLotDestination?.let { parkingLotDao.insert(it) }
            }

            override fun loadFromDb(): BookingDetailBean? {
                // Returns null when the booking is not cached. Lots are keyed by their IDs as
                // strings, and the rental is always null here even though saveCallResult stores
                // one.
                val booking = bookingDao.getByID(bookingId) ?: return null
                return bookingDetail(booking, booking.assignedVehicleId?.let { bookingDao.getVehicleByID(it) },
                    departureParkingLot ?: parkingLotDao.getByID(booking.departureParkingLotId.toString()),
                    parkingLotDao.getByID(booking.destinationParkingLotId.toString()), null)
            }

            override fun shouldFetch(data: BookingDetailBean?): Boolean {
                return true
            }

            override suspend fun createCall(): Response<BookingDetailBean> {
                val response = remoteSource.service.getBookingById(bookingId)
                // A missing body becomes an error response built from the original error body and
                // raw response, and none of the follow-up requests is made.
                val booking = response.body() ?: return Response.error(response.errorBody()!!, response.raw())
                // Only an ID above zero triggers the vehicle request; a null, 0 or negative ID
                // leaves the vehicle null.
                val vehicle = booking.assignedVehicleId?.takeIf { it > 0 }?.let { vehicleId ->
                    getResult(application) { vehicleRemote.service.getVehicleDetailById(vehicleId) }.data
                }
                // As with the vehicle, a rentalId that is null or at most zero skips the request.
                val rental = booking.rentalId?.takeIf { it > 0 }?.let {
                    getResult(application) { remoteSource.service.getRentalByID(bookingId) }.data
                }
                // The departure lot is looked up only when the caller passed none, while the
                // destination lot always goes through getParkingLot.
                return Response.success(bookingDetail(booking, vehicle,
                    departureParkingLot ?: getParkingLot(booking.departureParkingLotId),
                    getParkingLot(booking.destinationParkingLotId), rental))
            }
        }.asLiveData()
    }

    /**
     * Cache first: a locally stored lot avoids the request. A fetched lot is not written here but
     * later by saveCallResult through the detail bean.
     */
    private suspend fun getParkingLot(parkingLotId: Long): ParkingLotOutput? {
        return parkingLotDao.getByID(parkingLotId.toString())
            ?: getResult(application) { parkingLotRemote.service.getParkingLotById(parkingLotId) }.data
    }

    /**
     * The booking takes plate, model and name from its vehicle, so they are stored with it.
     */
    private fun bookingDetail(booking: CarBookingOutput, vehicle: VehicleOutput?, departure: ParkingLotOutput?,
                              destination: ParkingLotOutput?, rental: CarActionOutput?): BookingDetailBean {
        // This mutates the booking passed in, so in createCall the copied values reach BookingDao
        // when saveCallResult inserts carBookingOutput. With no vehicle, the booking keeps
        // whatever values it had.
        vehicle?.let {
            booking.plate = it.plate
            booking.model = it.model
            booking.name = it.name
        }
        // Read only from the local DAO, keyed by the ID as a string; no request is made, so an
        // uncached intermediate destination stays null.
        val intermediate = booking.intermediateDestinationId?.let { intermediateDestinationDao.getByID(it.toString()) }
        // Missing parts fall back here: ztlAccess is false with no vehicle, the intermediate ID is
        // 0 when null, and the destination entry exists only when its lot is known, named after
        // that lot.
        return BookingDetailBean(booking.bookingId, booking.startDate, booking.endDate, 0, vehicle?.ztlAccess ?: false,
            booking.departureParkingLotId, booking.destinationParkingLotId, booking.intermediateDestinationId ?: 0,
            destination?.let { Destinazioni(booking.destinationParkingLotId, it.name) }, null, intermediate?.let { Destinazioni(it.id, it.name) },
            booking.state, booking.approvalMode, booking.approvalDate).apply {
            this.vehicle = vehicle
            this.rental = rental
            carBookingOutput = booking
            parkingLotDeparture = departure
            parkingLotDestination = destination
            intermediateDestination = intermediate
            vehicleOpenedViaBT = booking.vehicleOpenedViaBT
            vehicleClosedViaBT = booking.vehicleClosedViaBT
            plate = booking.plate
            model = booking.model
            name = booking.name
            // A null or empty plate gives false; any other string gives true.
            plateAssigned = !plate.isNullOrEmpty()
        }
    }
}
