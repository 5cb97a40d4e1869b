package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import android.content.Context

import com.lorsalia.nm.carsharing.environment.NewMobilityEnvironmentFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BluetoothTokenServiceModule(private val context: Context) {
    /**
     * This binds the module's Context as a Singleton in the component graph.
     */
    @Provides
    @Singleton
    fun providesApplicationContext(): Context {
        return context
    }

    @Provides
    fun createBookingService(): BluetoothTokenService {
        // The environment is looked up twice, once for the API service and once for the endpoint,
        // both with the "development" key.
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
