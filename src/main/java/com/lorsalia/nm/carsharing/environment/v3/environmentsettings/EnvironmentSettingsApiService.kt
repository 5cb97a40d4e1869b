/*
 * Declares the one Retrofit call for environment settings, a GET on the relative path settings,
 * resolved against the base URL of the client that created this interface.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET

interface EnvironmentSettingsApiService : IEnvironmentService {

    @GET("settings")
    suspend fun getEnvironmentSettings(): Response<EnvironmentSettingsOutput>

}
