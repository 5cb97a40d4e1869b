/*
 * Dagger component in ServiceScope that builds a VehiclesRepository from AppComponent's bindings
 * plus VehiclesServiceModule. The builder must receive both the app component and a module
 * instance before build().
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [VehiclesServiceModule::class])
interface VehiclesRepositoryComponent {

    fun make(): VehiclesRepository

    @Component.Builder
    interface Builder {
        fun build(): VehiclesRepositoryComponent

        fun appComponent(appComponent: AppComponent): Builder
        /**
         * The module takes a Context in its constructor, so an instance must be passed here;
         * Dagger cannot create one itself.
         */
        fun appModule(module: VehiclesServiceModule): Builder
    }

}
