/*
 * Declares a Retrofit API with a single suspending GET call that returns the account's current
 * activity wrapped in a raw Response.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import it.lynx.environment.IEnvironmentService
import retrofit2.Response
import retrofit2.http.GET

interface AccountActivitiesApiService:IEnvironmentService{
    @GET("account/self/activities/current")
    suspend fun getCurrentActivity(): Response<AccountActivitiesOutput>
}
