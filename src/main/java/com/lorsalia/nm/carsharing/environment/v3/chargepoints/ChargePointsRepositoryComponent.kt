/*
 * Dagger component that produces a ChargePointsRepository. Its builder needs a
 * ChargePointsServiceModule for the service and an AppComponent for the other dependencies, and
 * build throws IllegalStateException if either is missing.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [ChargePointsServiceModule::class])
interface ChargePointsRepositoryComponent {
    @Component.Builder
    interface Builder {
        fun build(): ChargePointsRepositoryComponent
        fun appModule(module: ChargePointsServiceModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
    }

    fun make(): ChargePointsRepository
}
