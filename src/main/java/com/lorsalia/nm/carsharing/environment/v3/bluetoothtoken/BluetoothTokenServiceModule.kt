/*
 * Supplies the Context the module was built with, and a BluetoothTokenService built from the
 * environment NewMobilityEnvironmentFactory returns for that Context and the "development" name.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

@Module
class BluetoothTokenServiceModule(private val context: Context) {
    /**
     * This binds the module's Context once in the component graph, in the component's scope.
     */
    @Provides
    @ServiceScope
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createBookingService(): BluetoothTokenService {
        return BluetoothTokenService(
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).createBluetoothTokenApiService(),
            NewMobilityEnvironmentFactory.getEnvironment(
                context,
                "development"
            ).endpoint()
        )
    }

}
