/*
 * Builds a BluetoothTokenRepository at ServiceScope from AppComponent bindings plus the Context
 * and BluetoothTokenService that BluetoothTokenServiceModule provides.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [BluetoothTokenServiceModule::class])
interface BluetoothTokenRepositoryComponent {

    fun make(): BluetoothTokenRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        /**
         * The module takes a Context in its constructor, so Dagger cannot create it and it must be
         * passed in before build().
         */
        fun appModule(module: BluetoothTokenServiceModule): Builder
        fun build(): BluetoothTokenRepositoryComponent
    }
}
