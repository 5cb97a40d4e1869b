/*
 * Declares the Retrofit endpoints for car bookings: listing bookings by state, fetching or
 * deleting one booking by id, and reading the rental tied to a booking. All of them suspend and
 * return raw Responses.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CarBookingApiService : IEnvironmentService {

    @GET("carsharing/bookings")
    suspend fun getBookings(@Query("bookingStates") bookingStates: List<String>): Response<MutableList<CarBookingOutput>>

    @GET("carsharing/bookings/{bookingId}")
    suspend fun getBookingById(@Path("bookingId") bookingId: Long): Response<CarBookingOutput>

    @DELETE("carsharing/bookings/{bookingId}")
    suspend fun deleteBookingById(@Path("bookingId") bookingId: Long):Response<Void>

    @GET("carsharing/bookings/{bookingId}/rental")
    suspend fun getRentalByID(@Path("bookingId") bookingId: Long): Response<CarActionOutput>
}
