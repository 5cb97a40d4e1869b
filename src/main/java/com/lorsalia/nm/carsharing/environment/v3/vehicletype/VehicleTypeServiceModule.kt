/*
 * Dagger module that supplies the Context and the VehicleTypeService that
 * VehicleTypeRepositoryComponent injects into the repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class VehicleTypeServiceModule (private val context: Context) {

    /**
     * ServiceScope, the scope of the component that installs this module.
     */
    @Provides @ServiceScope
    fun providesApplicationContext(): Context = context

    /**
     * This is unscoped, so every injection builds a new service. Both the API client and its
     * endpoint come from the "development" environment.
     */
    @Provides
    fun createVehicleTypeService(): VehicleTypeService = VehicleTypeService(NewMobilityEnvironmentFactory.getEnvironment(context, "development").createVehicleTypeApiService(),
        NewMobilityEnvironmentFactory.getEnvironment(context, "development")
            .endpoint())

}
