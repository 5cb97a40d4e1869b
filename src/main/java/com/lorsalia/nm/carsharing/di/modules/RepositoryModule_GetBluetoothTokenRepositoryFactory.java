/*
 * Dagger factory binding BluetoothTokenRepository. get() pulls the application from
 * applicationProvider and passes it, together with the module, to the static method. There the
 * module builds the repository and a null result is rejected, and the factory itself keeps no
 * instance between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BluetoothTokenRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetBluetoothTokenRepositoryFactory implements Factory<BluetoothTokenRepository> {
  private final RepositoryModule module;

  /**
   * Consulted per get() instead of at construction, so the application is resolved only on demand.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetBluetoothTokenRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BluetoothTokenRepository get() {
    return getBluetoothTokenRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetBluetoothTokenRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetBluetoothTokenRepositoryFactory(module, applicationProvider);
  }

  public static BluetoothTokenRepository getBluetoothTokenRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getBluetoothTokenRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
