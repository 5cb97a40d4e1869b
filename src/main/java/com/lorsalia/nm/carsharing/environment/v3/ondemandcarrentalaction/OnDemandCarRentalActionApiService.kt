/*
 * Retrofit endpoints for an on-demand car rental: prepickup and pickup posts, pickup and dropoff
 * for an existing rentalId, deleting a prepickup, and reading one rental. Each suspends and
 * returns the raw Response, so callers check the status themselves.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnDemandCarRentalActionApiService : IEnvironmentService {
    /**
     * Shares its body and output types with doPickup; only the path differs.
     */
    @POST("carsharing/on-demand-rentals/prepickup")
    suspend fun doPrePickup(@Body input: OnDemandCarRentalPickupInput): Response<OnDemandCarRentalOutput>

    @POST("carsharing/on-demand-rentals/pickup")
    suspend fun doPickup(@Body input: OnDemandCarRentalPickupInput): Response<OnDemandCarRentalOutput>

    /**
     * rentalId fills the path segment, and the dropoff details travel in the body.
     */
    @POST("carsharing/on-demand-rentals/{rentalId}/dropoff")
    suspend fun doDropoffWithRentalId(@Path("rentalId") rentalId: Long, @Body input: OnDemandCarRentalDropoffInput): Response<OnDemandCarRentalOutput>

    /**
     * Same body as doPickup, but the rental is named by id in the path.
     */
    @POST("carsharing/on-demand-rentals/{rentalId}/pickup")
    suspend fun doPickupWithRentalId(@Path("rentalId") rentalId: Long, @Body input: OnDemandCarRentalPickupInput): Response<OnDemandCarRentalOutput>

    /**
     * Response<Void> carries no body to parse, so only the status code matters.
     */
    @DELETE("carsharing/on-demand-rentals/prepickup/{rentalId}")
    suspend fun deleteRentalById(@Path("rentalId") rentalId: Long): Response<Void>

    /**
     * Reads a rental by id without a request body.
     */
    @GET("carsharing/on-demand-rentals/{rentalId}")
    suspend fun getRentalById(@Path("rentalId") rentalId: Long): Response<OnDemandCarRentalOutput>
}
