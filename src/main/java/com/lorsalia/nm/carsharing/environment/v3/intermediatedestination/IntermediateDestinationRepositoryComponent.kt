/*
 * Dagger component that builds IntermediateDestinationRepository from AppComponent's bindings plus
 * IntermediateDestinationServiceModule. Both must be given to the Builder before build(), because
 * the module takes a Context in its constructor.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [IntermediateDestinationServiceModule::class])
interface IntermediateDestinationRepositoryComponent {

    /**
     * Returns a repository wired with the module's service and the DAO from AppComponent.
     */
    fun make(): IntermediateDestinationRepository

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun appModule(module: IntermediateDestinationServiceModule): Builder
        fun build(): IntermediateDestinationRepositoryComponent
    }
}
