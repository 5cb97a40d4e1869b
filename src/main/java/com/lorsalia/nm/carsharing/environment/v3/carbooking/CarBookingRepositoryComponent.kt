/*
 * Assembles a CarBookingRepository at ServiceScope from AppComponent plus the modules for
 * bookings, parking lots and vehicles, each supplied through the builder.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule

import dagger.Component

@ServiceScope
@Component(
    dependencies = [AppComponent::class],
    modules = [CarBookingServiceModule::class, ParkingLotServiceModule::class, VehiclesServiceModule::class])
interface CarBookingRepositoryComponent {

    fun make(): CarBookingRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun appModule(module: CarBookingServiceModule): Builder
        fun parkingLotModule(module: ParkingLotServiceModule): Builder
        fun vehicleModule(module: VehiclesServiceModule): Builder
        fun build(): CarBookingRepositoryComponent
    }
}
