/*
 * Dagger component that builds an AccountActivitiesRepository in ServiceScope. It takes shared
 * bindings from AppComponent, and the remote services come from the two service modules.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [AccountActivitiesServiceModule::class,OnDemandCarRentalActionServiceModule::class])
interface AccountActivitiesRepositoryComponent {
    fun make(): AccountActivitiesRepository

    /**
     * appComponent and appModule must be set before build(), since Dagger requires component
     * dependencies and modules whose constructors take arguments.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun appModule(module: AccountActivitiesServiceModule): Builder
        fun onDemandCarRentalActionServiceModule(module: OnDemandCarRentalActionServiceModule): Builder
        fun build(): AccountActivitiesRepositoryComponent
    }
}
