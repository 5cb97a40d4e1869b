/*
 * Presents the module's application Context through Dagger's Factory interface. Each get calls the
 * module again and fails on a null result.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothTokenServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final BluetoothTokenServiceModule module;

  public BluetoothTokenServiceModule_ProvidesApplicationContextFactory(
      BluetoothTokenServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static BluetoothTokenServiceModule_ProvidesApplicationContextFactory create(
      BluetoothTokenServiceModule module) {
    return new BluetoothTokenServiceModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * A null from providesApplicationContext throws NullPointerException with this message instead
   * of handing a null Context to consumers.
   */
  public static Context providesApplicationContext(BluetoothTokenServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
