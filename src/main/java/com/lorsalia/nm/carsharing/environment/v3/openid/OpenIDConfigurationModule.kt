/*
 * Dagger module that binds the Context in ServiceScope and builds an OpenIDConfigurationService
 * whose API service takes its URL from a stored preference.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import it.lynx.connect.utils.SharedPref

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class OpenIDConfigurationModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createOpenIdConfigurationService() = OpenIDConfigurationService(
        NewMobilityEnvironmentFactory.getEnvironment(context, "development")
            .createOpenIDConfigurationApiService(SharedPref.loadStringVariable(context, "shared_openid_configuration_url") ?: ""), NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()
    )
}
