/*
 * Retrofit interface for the carsharing intermediate-destinations resource. It lists all
 * destinations, creates one from an IntermediateDestinationInput body, and fetches one by id. Each
 * method is a suspend function returning Response, so HTTP error codes come back as a Response to
 * inspect instead of as an exception.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationInput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IntermediateDestinationApiService : IEnvironmentService {
    @GET("carsharing/intermediate-destinations")
    suspend fun getAllIntermediateDestination(): Response<List<IntermediateDestinationOutput>>

    /**
     * Same path as the list call; only the HTTP method differs.
     */
    @POST("carsharing/intermediate-destinations")
    suspend fun postIntermediateDestination(
        @Body intermediateDestination: IntermediateDestinationInput
    ): Response<IntermediateDestinationOutput>

    @GET("carsharing/intermediate-destinations/{intermediateDestinationId}")
    suspend fun getIntermediateDestinationById(
        @Path("intermediateDestinationId")
        intermediateDestinationId: Long
    ): Response<IntermediateDestinationOutput>
}
