/*
 * Dagger component that produces a CarBookingActionRepository from the service module plus what
 * AppComponent exposes. Both appModule and appComponent must be set before build, or the generated
 * builder throws IllegalStateException.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [CarBookingActionServiceModule::class])
interface CarBookingActionRepositoryComponent {
    @Component.Builder
    interface Builder {
        fun build(): CarBookingActionRepositoryComponent
        fun appModule(module: CarBookingActionServiceModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
    }
    fun make() : CarBookingActionRepository
}
