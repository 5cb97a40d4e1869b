/*
 * Dagger module that binds the Context in ServiceScope and builds an
 * OnDemandCarRentalActionService from the "development" environment.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class OnDemandCarRentalActionServiceModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createOnDemandCarRentalActionService() = OnDemandCarRentalActionService(
        NewMobilityEnvironmentFactory.getEnvironment(context, "development")
            .createOnDemandCarRentalActionApiService(), NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
    )

}
