/*
 * Dagger component that builds EnvironmentSettingsRepository from AppComponent's bindings plus
 * EnvironmentSettingsModule. Both must be passed to the Builder before build(), because the module
 * needs a Context.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [EnvironmentSettingsModule::class])
interface EnvironmentSettingsRepositoryComponent {

    /**
     * Returns a repository wired with the module's service and the DAOs from AppComponent.
     */
    fun make(): EnvironmentSettingsRepository

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun appModule(module: EnvironmentSettingsModule): Builder
        fun build(): EnvironmentSettingsRepositoryComponent
    }

}
