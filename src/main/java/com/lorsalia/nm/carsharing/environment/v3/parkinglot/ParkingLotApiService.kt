/*
 * Declares the Retrofit endpoints for parking lots: one returns the list filtered by the
 * serviceType query parameter, and one returns a single lot addressed by its id in the path. Both
 * are suspend functions that return the raw Response, so callers can check the status as well as
 * the body.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingLotApiService : IEnvironmentService {

    @GET("carsharing/parking-lots")
    suspend fun getAllParkingLot(@Query("serviceType") serviceType: String): Response<List<ParkingLotOutput>>

    @GET("carsharing/parking-lots/{parkingLotId}")
    suspend fun getParkingLotById(@Path("parkingLotId") parkingLotId: Long): Response<ParkingLotOutput>

}
