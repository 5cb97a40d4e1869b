/*
 * Builds the Bluetooth token component. The builder needs both an AppComponent and a
 * BluetoothTokenServiceModule before build succeeds. Each make call then creates a new
 * BluetoothTokenRepository, combining the application from the AppComponent with the service
 * returned by the module's createBookingService method at that moment.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBluetoothTokenRepositoryComponent implements BluetoothTokenRepositoryComponent {
    private static final class Builder implements BluetoothTokenRepositoryComponent.Builder {

        private AppComponent appComponent;

        private BluetoothTokenServiceModule bluetoothTokenServiceModule;

        @Override
        public DaggerBluetoothTokenRepositoryComponent.Builder appComponent(AppComponent appComponent) {
            // A null argument throws here, pointing the failure at the caller that passed it.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerBluetoothTokenRepositoryComponent.Builder appModule(BluetoothTokenServiceModule appModule) {
            this.bluetoothTokenServiceModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public BluetoothTokenRepositoryComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming any type whose setter
            // was never called. For example, calling only appComponent makes the next line fail
            // for BluetoothTokenServiceModule.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(bluetoothTokenServiceModule, BluetoothTokenServiceModule.class);
            // The module is passed before the component, matching the constructor's parameter
            // order.
            return new DaggerBluetoothTokenRepositoryComponent(bluetoothTokenServiceModule, appComponent);
        }
    }

    private final AppComponent appComponent;

    private final BluetoothTokenServiceModule bluetoothTokenServiceModule;

    public static BluetoothTokenRepositoryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public BluetoothTokenRepository make() {
        // Nothing is cached. Every call repeats the application null check and asks the module for
        // a new service through the factory's own null check.
        return new BluetoothTokenRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), BluetoothTokenServiceModule_CreateBookingServiceFactory.createBookingService(bluetoothTokenServiceModule));
    }

    /**
     * Private, so construction happens only through the builder after both values are confirmed
     * present.
     */
    private DaggerBluetoothTokenRepositoryComponent(BluetoothTokenServiceModule appModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.bluetoothTokenServiceModule = appModuleParam;

    }
}
