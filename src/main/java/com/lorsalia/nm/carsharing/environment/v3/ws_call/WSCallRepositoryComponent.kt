/*
 * Dagger component for WSCallRepository in ServiceScope. It installs no modules, so the builder
 * takes only an AppComponent, and every binding beyond the repository's @Inject constructor must
 * come from there.
 */
package com.lorsalia.nm.carsharing.environment.v3.ws_call

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [(AppComponent::class)], modules = [])
interface WSCallRepositoryComponent {

    fun make(): WSCallRepository

    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): WSCallRepositoryComponent

    }
}
