/*
 * Retrofit calls for charge points and charging sessions. Car-sharing rental paths sit under
 * carsharing/, and personal-usage paths do not. The start and stop calls return Response<Void>, so
 * only the status code carries meaning and no body is read.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChargePointsApiService : IEnvironmentService {

    @GET("chargepoints")
    suspend fun getChargePoints(): Response<List<ChargePointsOutput>>

    @GET("chargepoints/sessions")
    suspend fun getAllChargingSessions(): Response<List<ChargingSessionOutput>>

    /**
     * The Int id becomes the {sessionId} path segment, written in decimal.
     */
    @GET("chargepoints/sessions/{sessionId}")
    suspend fun getChargingSessionById(@Path("sessionId") id: Int): Response<ChargingSessionOutput>

    /**
     * Retrofit URL-encodes connectorCode into the path, so characters such as slashes or spaces
     * are escaped rather than splitting the path.
     */
    @POST("carsharing/chargepoints/connectors/{connectorCode}/start")
    suspend fun startChargeForRental(@Path("connectorCode") code: String): Response<Void>

    @POST("chargepoints/connectors/{connectorCode}/start")
    suspend fun startChargeForPersonalUsage(@Path("connectorCode") code: String): Response<Void>

    /**
     * Unlike the personal-usage stop, this call sends no connector code; its path targets the
     * current session.
     */
    @POST("carsharing/chargepoints/current-session/stop")
    suspend fun stopChargeForRental(): Response<Void>

    @POST("chargepoints/connectors/{connectorCode}/stop")
    suspend fun stopChargeForPersonalUsage(@Path("connectorCode") code: String): Response<Void>
}
