/*
 * Builds a VehicleTypeRepository via RepositoryModule.getVehicleTypeRepository. It stores the
 * module and the application provider, resolves the application only inside get(), and passes both
 * to a static helper. That helper rejects a null from the module.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetVehicleTypeRepositoryFactory implements Factory<VehicleTypeRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetVehicleTypeRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleTypeRepository get() {
    // The application is resolved right before the module call, on every invocation.
    return getVehicleTypeRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetVehicleTypeRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    // The factory method only constructs the wrapper. No dependency is touched yet.
    return new RepositoryModule_GetVehicleTypeRepositoryFactory(module, applicationProvider);
  }

  public static VehicleTypeRepository getVehicleTypeRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // If the module hands back null, checkNotNull throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNull(instance.getVehicleTypeRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
