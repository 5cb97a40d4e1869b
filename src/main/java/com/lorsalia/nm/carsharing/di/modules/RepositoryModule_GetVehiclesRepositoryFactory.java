/*
 * Provides a VehiclesRepository from RepositoryModule.getVehiclesRepository. Its shape matches the
 * other repository factories: a stored module and application provider, a get() that resolves the
 * application per call, and a static helper that forbids null.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetVehiclesRepositoryFactory implements Factory<VehiclesRepository> {
  private final RepositoryModule module;

  /**
   * This provider is only asked for the application when get() is invoked.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetVehiclesRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehiclesRepository get() {
    // This class keeps no cached repository, so every call delegates to the module again.
    return getVehiclesRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetVehiclesRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetVehiclesRepositoryFactory(module, applicationProvider);
  }

  public static VehiclesRepository getVehiclesRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.getVehiclesRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
