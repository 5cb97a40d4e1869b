/*
 * Dagger module that holds the Android context and builds an AccountService from the "development"
 * environment's Retrofit client and endpoint.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import android.content.Context
import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory
import dagger.Module
import dagger.Provides
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class AccountModule(private val context:Context) {

    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    /**
     * This provider is unscoped, so each injection builds a new AccountService and looks up the
     * environment twice.
     */
    @Provides
    fun createAccountService(): AccountService {
        return AccountService(NewMobilityEnvironmentFactory.getEnvironment(context, "development").createAccountApiServiceRetrofit(), NewMobilityEnvironmentFactory.getEnvironment(context, "development").endpoint()) //FIXME: change with base url
    }
}
