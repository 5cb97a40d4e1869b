/*
 * ServiceScope Dagger component that builds AccountRepository from AppComponent's bindings and
 * AccountModule. Both must be given to the builder before build().
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class],
        modules = [AccountModule::class])
interface AccountRepositoryComponent {
    fun make(): AccountRepository

    @Component.Builder
    interface Builder {
        fun build(): AccountRepositoryComponent
        fun appModule(module: AccountModule?): Builder
        fun appComponent(appComponent: AppComponent?): Builder
    }
}
