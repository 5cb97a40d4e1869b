/*
 * Dagger module that hands out the stored Context and builds EnvironmentSettingsService, using the
 * environment returned by NewMobilityEnvironmentFactory for the "development" key.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class EnvironmentSettingsModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    /**
     * This binding has no scope annotation, so every injection point gets a newly built service.
     */
    @Provides
    fun createEnvironmentSettingsService(): EnvironmentSettingsService {
        // getEnvironment is called twice with the same context and key: once to create the API
        // interface and once to read its endpoint as the base URL.
        return EnvironmentSettingsService(
            service = NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).createEnvironmentSettingsApiService(),
            baseUrl = NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
        )
    }

}
