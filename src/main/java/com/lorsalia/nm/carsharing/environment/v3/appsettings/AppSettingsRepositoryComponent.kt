/*
 * Dagger component in ServiceScope that builds an AppSettingsRepository from the
 * AppSettingsService and Context supplied by AppSettingsServiceModule, with AppComponent as its
 * dependency component.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [AppSettingsServiceModule::class])
interface AppSettingsRepositoryComponent {
    fun make(): AppSettingsRepository

    @Component.Builder
    interface Builder {

        /**
         * Both the module and the AppComponent must be passed before build, because the module has
         * no no-argument constructor.
         */
        fun appModule(module: AppSettingsServiceModule): Builder
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): AppSettingsRepositoryComponent
    }
}
