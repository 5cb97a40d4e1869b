/*
 * Dagger module that provides the stored Context and builds IntermediateDestinationService from
 * the environment that NewMobilityEnvironmentFactory returns for the "development" key. That
 * environment supplies both the API interface and the base URL.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class IntermediateDestinationServiceModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    /**
     * This binding is unscoped, so each injection builds a new service.
     */
    @Provides
    fun createIntermediateDestinationService(): IntermediateDestinationService {
        // getEnvironment is called twice with identical arguments: first to create the API
        // interface, then to read the endpoint used as the base URL.
        return IntermediateDestinationService(
            service = NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).createIntermediateDestinationApiService(),
            baseUrl = NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
        )
    }
}
