/*
 * Exposes the module's Context at ServiceScope and builds a CarBookingService from the environment
 * NewMobilityEnvironmentFactory returns for that Context and "development".
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class CarBookingServiceModule(private val context: Context) {
    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createCarBookingService(): CarBookingService {
        return CarBookingService(
            NewMobilityEnvironmentFactory.getEnvironment(context, "development")
                .createCarBookingApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).endpoint()
        )
    }

}
