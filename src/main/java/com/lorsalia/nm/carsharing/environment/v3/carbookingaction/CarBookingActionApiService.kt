/*
 * Declares the Retrofit calls for acting on a car-sharing booking. Each call posts its input,
 * serialized by the configured converter, to a path built from the booking id. It returns the raw
 * Response, so an HTTP error status arrives as an unsuccessful Response rather than as an
 * exception.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CarBookingActionApiService: IEnvironmentService {

    /**
     * The bookingId value fills the {bookingId} path segment; pickup and dropoff differ only in
     * their path and input type.
     */
    @POST("carsharing/bookings/{bookingId}/pickup")
    suspend fun doPickupBooking(@Path("bookingId") bookingId: Long, @Body data: CarPickupInput): Response<CarActionOutput>

    @POST("carsharing/bookings/{bookingId}/dropoff")
    suspend fun doDropoffBooking(@Path("bookingId") bookingId: Long, @Body data: CarDropoffInput): Response<CarActionOutput>
}
