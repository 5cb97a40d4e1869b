/*
 * Dagger component in ServiceScope that builds BikesRepository from the BikesService and Context
 * provided by BikesServiceModule, with AppComponent as its dependency component.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [BikesServiceModule::class])
interface BikesRepositoryComponent {
    fun make(): BikesRepository

    @Component.Builder
    interface Builder {

        fun appModule(module: BikesServiceModule): Builder
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): BikesRepositoryComponent
    }
}
