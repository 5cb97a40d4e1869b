/*
 * Sends car pickup and dropoff requests as LiveData results, and sets the opened-via-BT and
 * closed-via-BT flags on a stored booking. Each action wraps the matching
 * CarBookingActionApiService call in a new anonymous NetworkBoundResource, then exposes it through
 * asLiveData. In those wrappers, shouldFetch always returns true, loadFromDb returns null and
 * saveCallResult is empty. The flag methods write to BookingDao directly and do not touch the
 * network.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

class CarBookingActionRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: CarBookingActionService, private val bookingDao: BookingDao
) {

    fun doPickupBooking(bookingId: Long, input: CarPickupInput): LiveData<Result<CarActionOutput>> =
        object : NetworkBoundResource<CarActionOutput>(application) {
            override suspend fun createCall(): Response<CarActionOutput> =
                (remoteSource.service as CarBookingActionApiService).doPickupBooking(bookingId, input)
            // The response is not persisted, and loadFromDb returns null, so this resource has no
            // local copy to offer.
            override fun saveCallResult(item: CarActionOutput) {}
            override fun shouldFetch(data: CarActionOutput?): Boolean = true
            override fun loadFromDb(): CarActionOutput? = null
        }.asLiveData()

    fun doDropoffBooking(bookingId: Long, input: CarDropoffInput): LiveData<Result<CarActionOutput>> =
        object : NetworkBoundResource<CarActionOutput>(application) {
            override suspend fun createCall(): Response<CarActionOutput> =
                (remoteSource.service as CarBookingActionApiService).doDropoffBooking(bookingId, input)
            override fun saveCallResult(item: CarActionOutput) {}
            override fun shouldFetch(data: CarActionOutput?): Boolean = true

            override fun loadFromDb(): CarActionOutput? = null
        }.asLiveData()

    /**
     * A null bookingId does nothing; otherwise the booking's opened-via-BT flag is set to true,
     * and nothing in this class clears it.
     */
    fun saveVehicleOpenedViaBT(bookingId: Long?) {
        bookingId?.run { bookingDao.updateVehicleOpenedViaBT(bookingId, true) }
    }

    /**
     * The same null rule applies; a non-null id sets the closed-via-BT flag to true.
     */
    fun saveVehicleClosedViaBT(bookingId: Long?) {
        bookingId?.run { bookingDao.updateVehicleClosedViaBT(bookingId, true) }
    }
}
