/*
 * Supplies the Context and the VehiclesService for VehiclesRepositoryComponent. The service's
 * Retrofit API and its base URL both come from the environment that NewMobilityEnvironmentFactory
 * returns for the given name.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class VehiclesServiceModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context = context

    @Provides
    fun createVehiclesService(): VehiclesService {
        return VehiclesService(
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").createVehiclesApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint())
    }

}
