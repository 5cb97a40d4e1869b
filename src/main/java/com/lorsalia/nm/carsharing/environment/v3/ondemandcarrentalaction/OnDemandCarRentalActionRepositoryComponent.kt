/*
 * Dagger component that builds OnDemandCarRentalActionRepository in ServiceScope from AppComponent
 * and four modules: its own service module plus the parking lot, vehicles and account activities
 * modules. The builder exposes one setter per module so that their instances join one graph before
 * build().
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule

import dagger.Component

@ServiceScope
@Component(
    dependencies = [
        AppComponent::class,
    ],
    modules = [
        OnDemandCarRentalActionServiceModule::class,
        ParkingLotServiceModule::class,
        VehiclesServiceModule::class,
        AccountActivitiesServiceModule::class
    ]
)

interface OnDemandCarRentalActionRepositoryComponent {

    fun make(): OnDemandCarRentalActionRepository

    @Component.Builder
    interface Builder {
        /**
         * Dagger only creates a module itself when it has a no-argument constructor; otherwise it
         * must be passed here.
         */
        fun parkingLotModule(module: ParkingLotServiceModule): Builder
        fun vehicleModule(module: VehiclesServiceModule): Builder
        fun accountActivitiesModule(module: AccountActivitiesServiceModule): Builder
        /**
         * This module needs a Context, so build() fails if it is not supplied.
         */
        fun appModule(module: OnDemandCarRentalActionServiceModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): OnDemandCarRentalActionRepositoryComponent
    }
}
