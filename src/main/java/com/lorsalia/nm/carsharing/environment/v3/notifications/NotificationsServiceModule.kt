/*
 * Dagger module that binds the Context in ServiceScope and builds a NotificationsService from the
 * "development" environment.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class NotificationsServiceModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createNotificationsService() = NotificationsService(
        NewMobilityEnvironmentFactory.getEnvironment(context, "development")
            .createNotificationsApiService(), NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
    )

}
