package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class VehicleTypeServiceModule (private val context: Context) {

    /**
     * Singleton while the component is ServiceScope; Dagger may reject this scope mismatch.
     */
    @Provides @Singleton
    fun providesApplicationContext(): Context = context

    /**
     * Not scoped, so each injection builds a new service; the environment name is fixed here, and
     * both arguments must come from the same environment.
     */
    @Provides
    fun createVehicleTypeService(): VehicleTypeService = VehicleTypeService(NewMobilityEnvironmentFactory.getEnvironment(context, "development").createVehicleTypeApiService(),
        NewMobilityEnvironmentFactory.getEnvironment(context, "development")
            .endpoint())

}
