/*
 * Retrofit endpoint for the vehicle-type list. Returning the raw Response lets callers check the
 * HTTP status before reading the body.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.GET

interface VehicleTypeApiService : IEnvironmentService {

    @GET("carsharing/vehicle-types")
    suspend fun getVehicleTypes(
    ): Response<List<VehicleTypeOutput>>

}
