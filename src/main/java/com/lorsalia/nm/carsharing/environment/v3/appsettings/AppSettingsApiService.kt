/*
 * Declares the Retrofit endpoints for reading app settings and for sending a password reset to
 * account/self/reset-password. Both are suspend calls that return the raw Response, and each
 * passes a key as a query parameter.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface AppSettingsApiService : IEnvironmentService {
    @GET("app-settings")
    suspend fun getAppSettings(@Query("key") key: String): Response<AppSettingsOutput>

    @PUT("account/self/reset-password")
    suspend fun resetPassword(@Body data: ResetPasswordInput, @Query("key") key: String): Response<Void>
}
