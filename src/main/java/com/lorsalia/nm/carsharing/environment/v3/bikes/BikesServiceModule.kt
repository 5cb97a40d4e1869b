/*
 * Dagger module that supplies the constructor Context in ServiceScope. It builds BikesService from
 * the "development" environment that NewMobilityEnvironmentFactory returns for that context.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class BikesServiceModule (private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext() = context

    /**
     * Not scoped, so each injection gets a new BikesService. getEnvironment runs twice, once for
     * the API service and once for the endpoint.
     */
    @Provides
    fun createBikesService() : BikesService {
        return BikesService(
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            )
                .createBikesApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).endpoint()
        )
    }
}
