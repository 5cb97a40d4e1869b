/*
 * Dagger component that builds OpenIDConfigurationRepository in ServiceScope from AppComponent and
 * OpenIDConfigurationModule, both set through the builder.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

import dagger.Component

@ServiceScope
@Component(
    dependencies = [
        AppComponent::class,
    ],
    modules = [OpenIDConfigurationModule::class]
)

interface OpenIDConfigurationRepositoryComponent {

    fun make(): OpenIDConfigurationRepository

    @Component.Builder
    interface Builder {
        /**
         * The module takes a Context, so Dagger cannot create it and build() fails unless it is
         * set here.
         */
        fun appModule(module: OpenIDConfigurationModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): OpenIDConfigurationRepositoryComponent
    }
}
