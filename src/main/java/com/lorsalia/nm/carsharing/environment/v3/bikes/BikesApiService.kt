/*
 * Declares the Retrofit bike endpoints: listing parking lots, fetching one lot by id, picking up a
 * bike, and listing or fetching rentals. Each is a suspend function that returns the raw Response,
 * so callers can inspect both the status and the body.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import com.lorsalia.nm.carsharing.beans.v3.AllBikesParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.beans.v3.BikesRentalOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BikesApiService : IEnvironmentService {
    @GET("bikes/parking-lots")
    suspend fun getBikesParkingLot(): Response<List<AllBikesParkingLotOutput>>

    /**
     * The Int id is written into the {parkingLotId} path segment; for example, 7 gives
     * bikes/parking-lots/7.
     */
    @GET("bikes/parking-lots/{parkingLotId}")
    suspend fun getBikesByParkingLotId(@Path("parkingLotId") parkingLotId: Int): Response<BikesParkingLotByIdOutput>

    @POST("bikes/rentals/pickup")
    suspend fun pickupBike(@Body bikePickupInput: BikePickupInput): Response<BikesRentalOutput>

    @GET("bikes/rentals")
    suspend fun getRentalsBike(): Response<List<BikesRentalOutput>>

    /**
     * Even for a single rentalId, the body is parsed as a list.
     */
    @GET("bikes/rentals/{rentalId}")
    suspend fun getRentalBikeById(@Path("rentalId") rentalId: Int): Response<List<BikesRentalOutput>>

}
