/*
 * Adapts the module's createBookingService method, which returns a BluetoothTokenService, to
 * Dagger's Factory interface. The module is asked on every get, and a null result is refused.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothTokenServiceModule_CreateBookingServiceFactory implements Factory<BluetoothTokenService> {
  private final BluetoothTokenServiceModule module;

  public BluetoothTokenServiceModule_CreateBookingServiceFactory(BluetoothTokenServiceModule module) {
    this.module = module;
  }

  @Override
  public BluetoothTokenService get() {
    return createBookingService(module);
  }

  public static BluetoothTokenServiceModule_CreateBookingServiceFactory create(
      BluetoothTokenServiceModule module) {
    return new BluetoothTokenServiceModule_CreateBookingServiceFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the given message when the module returns null,
   * so no null token service reaches a repository.
   */
  public static BluetoothTokenService createBookingService(BluetoothTokenServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.createBookingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
