/*
 * Retrofit endpoint for notifications: a suspending GET that returns the raw Response wrapping
 * NotificationsOutput.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications

import com.lorsalia.nm.carsharing.beans.v3.NotificationsOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsApiService : IEnvironmentService {

    /**
     * Both parameters are non-null, so every request carries both query parameters.
     */
    @GET("notifications")
    suspend fun getNotifications(
        @Query("category") category: String,
        @Query("read") read: Boolean,
    ): Response<NotificationsOutput>

}
