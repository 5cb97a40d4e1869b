/*
 * Dagger component that builds a NotificationsRepository in ServiceScope, using AppComponent as a
 * dependency and NotificationsServiceModule for the Context and service bindings.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

import dagger.Component

@ServiceScope
@Component(
    dependencies = [
        AppComponent::class,
    ],
    modules = [NotificationsServiceModule::class]
)
interface NotificationsRepositoryComponent {

    fun make(): NotificationsRepository

    @Component.Builder
    interface Builder {
        /**
         * The module takes a Context in its constructor, so Dagger cannot create it and build()
         * fails unless it is set here.
         */
        fun appModule(module: NotificationsServiceModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): NotificationsRepositoryComponent
    }
}
