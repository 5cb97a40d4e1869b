/*
 * Dagger module that returns the context it was created with and builds a CarBookingActionService
 * from the "development" environment.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class CarBookingActionServiceModule(private val context: Context) {
    @ServiceScope
    @Provides
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createCarBookingActionService(): CarBookingActionService {
        // This binding is unscoped, so each injection builds a new service. The environment is
        // looked up twice: once for the API implementation and once for its endpoint URL.
        return CarBookingActionService(
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").createCarBookingActionApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
        )
    }
}
