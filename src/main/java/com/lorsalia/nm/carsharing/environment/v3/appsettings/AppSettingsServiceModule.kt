/*
 * Dagger module that supplies the Context given at construction. It also builds AppSettingsService
 * from the environment that NewMobilityEnvironmentFactory returns for that context and the name
 * "development".
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class AppSettingsServiceModule (private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext() = context

    /**
     * Unscoped, so each injection builds a new service. getEnvironment is called twice, once for
     * the API service and once for its endpoint URL.
     */
    @Provides
    fun createAppSettingsService() : AppSettingsService {
        return AppSettingsService(
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            )
                .createAppSettingsApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).endpoint()
        )
    }
}
