/*
 * Retrofit endpoint that fetches the OpenID configuration.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid

import com.lorsalia.nm.carsharing.beans.v3.OpenIDConfiguration

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET

interface OpenIDConfigurationApiService: IEnvironmentService {

    /**
     * "." resolves to the base URL itself, so no path is appended.
     */
    @GET(".")
    suspend fun getConfiguration(): Response<OpenIDConfiguration>
}
