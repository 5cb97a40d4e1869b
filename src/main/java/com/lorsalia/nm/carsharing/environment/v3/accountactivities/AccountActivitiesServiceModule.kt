/*
 * Dagger module that provides the Context it was built with and creates the
 * AccountActivitiesService used by the repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class AccountActivitiesServiceModule(private val context: Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context = context

    /**
     * Unscoped, so each injection builds a new service. The API and its endpoint both come from
     * the "development" environment, which is looked up twice.
     */
    @Provides
    fun createAccountActivitiesService(): AccountActivitiesService = AccountActivitiesService(
        NewMobilityEnvironmentFactory.getEnvironment(
            context,
            "development"
        ).createAccountActivitiesApiService(),NewMobilityEnvironmentFactory.getEnvironment(
            context,
            "development"
        ).endpoint())
}
