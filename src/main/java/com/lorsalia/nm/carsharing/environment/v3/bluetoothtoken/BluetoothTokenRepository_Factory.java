/*
 * Supplies Dagger with BluetoothTokenRepository objects. Each get call pulls the application and
 * the Bluetooth token service from the two providers and builds a new repository. The static
 * newInstance method builds one from objects the caller already holds, without consulting any
 * provider.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothTokenRepository_Factory implements Factory<BluetoothTokenRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<BluetoothTokenService> remoteSourceProvider;

  public BluetoothTokenRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<BluetoothTokenService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * Creates a fresh repository per call. Whether the application and service are shared across
   * repositories depends on the providers passed in.
   */
  @Override
  public BluetoothTokenRepository get() {
    return new BluetoothTokenRepository(applicationProvider.get(), remoteSourceProvider.get());
  }

  /**
   * Holds the providers without resolving them; resolution waits until get is called.
   */
  public static BluetoothTokenRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<BluetoothTokenService> remoteSourceProvider) {
    return new BluetoothTokenRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  /**
   * Uses the given objects as they are and adds no null checks.
   */
  public static BluetoothTokenRepository newInstance(LorsaLiaApplication application,
      BluetoothTokenService remoteSource) {
    return new BluetoothTokenRepository(application, remoteSource);
  }
}
