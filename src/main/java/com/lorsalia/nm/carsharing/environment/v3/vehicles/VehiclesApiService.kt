/*
 * Declares the Retrofit endpoints for vehicles: on-demand available vehicles, one vehicle by id,
 * the detailed view of one vehicle, and owned vehicles filtered by services. All are suspend
 * functions that return Response, so the caller can check the status and the body.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles

import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VehiclesApiService : IEnvironmentService {

    @GET("carsharing/on-demand-available-vehicles")
    suspend fun getAllOnDemandVehicles(): Response<List<VehicleOutput>>

    @GET("carsharing/vehicles/{vehicleId}")
    suspend fun getVehicleById(@Path("vehicleId") vehicleId: Long): Response<VehicleOutput>

    @GET("carsharing/vehicles/{vehicleId}/details")
    suspend fun getVehicleDetailById(@Path("vehicleId") vehicleId: Long): Response<VehicleOutput>

    @GET("owned/vehicles")
    suspend fun getVehicles(
        @Query("services")
        services: Array<String>
    ): Response<List<VehicleOutput>>

}
