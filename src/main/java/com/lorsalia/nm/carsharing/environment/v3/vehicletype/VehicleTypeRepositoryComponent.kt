/*
 * Dagger component that builds VehicleTypeRepository in ServiceScope from AppComponent bindings
 * plus VehicleTypeServiceModule. The builder must be given both the AppComponent and a module
 * instance, because the module takes a Context and Dagger cannot create it on its own.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [(AppComponent::class)], modules = [VehicleTypeServiceModule::class])
interface VehicleTypeRepositoryComponent {

    fun make(): VehicleTypeRepository

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: VehicleTypeServiceModule): Builder

        fun build(): VehicleTypeRepositoryComponent

    }
}
