/*
 * Dagger module that returns its constructor context and builds ChargePointsService instances from
 * the "development" environment.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class ChargePointsServiceModule(private val context: Context) {
    @ServiceScope
    @Provides
    fun providesApplicationContext(): Context {
        return context
    }

    /**
     * This binding has no scope annotation, so each request yields a new ChargePointsService. The
     * factory is called twice, once for the API implementation and once for the endpoint URL.
     */
    @Provides
    fun createChargePointsService(): ChargePointsService {
        return ChargePointsService(
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").createChargePointsApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
        )
    }
}
