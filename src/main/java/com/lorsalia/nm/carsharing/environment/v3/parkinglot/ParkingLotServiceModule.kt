/*
 * Supplies the Context and the ParkingLotService that ParkingLotRepositoryComponent needs. The
 * service is built from a named environment: the environment factory creates the Retrofit API and
 * reports the endpoint used as the base URL.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class ParkingLotServiceModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context = context

    @Provides
    fun createParkingLotService(): ParkingLotService {
        return ParkingLotService(
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").createParkingLotApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint())
    }

}
