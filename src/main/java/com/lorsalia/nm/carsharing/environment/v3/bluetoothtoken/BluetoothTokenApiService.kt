/*
 * Declares the two Retrofit GET endpoints for a Bluetooth token, one keyed by booking id and one
 * by on-demand rental id. Both suspend and return the raw Response, so callers can check the
 * status before reading the body.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BluetoothTokenApiService : IEnvironmentService {
    /**
     * The id is substituted into the path, so booking 42 requests
     * carsharing/bluetooth-tokens/bookings/42 relative to the base URL.
     */
    @GET("carsharing/bluetooth-tokens/bookings/{bookingId}")
    suspend fun getBluetoothTokenForBooking(@Path("bookingId") bookingId: Long): Response<BluetoothTokenBeanOutput>

    @GET("carsharing/bluetooth-tokens/on-demand-rentals/{rentalId}")
    suspend fun getBluetoothTokenForRental(@Path("rentalId") rentalId: Long): Response<BluetoothTokenBeanOutput>
}
