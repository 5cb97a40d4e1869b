/*
 * Dagger component in ServiceScope that builds a ParkingLotRepository from AppComponent's bindings
 * plus ParkingLotServiceModule. The builder must receive both the app component and a module
 * instance before build().
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [ParkingLotServiceModule::class])
interface ParkingLotRepositoryComponent {

    fun make(): ParkingLotRepository

    @Component.Builder
    interface Builder {
        fun build(): ParkingLotRepositoryComponent

        fun appComponent(appComponent: AppComponent): Builder
        /**
         * The module has to be supplied because its constructor takes a Context, which Dagger
         * cannot provide when instantiating a module itself.
         */
        fun appModule(module: ParkingLotServiceModule): Builder
    }

}
