/*
 * Adapts VehiclesServiceModule.createVehiclesService to the Factory interface: get() and the
 * static helper both call the module and reject a null result. DaggerVehiclesRepositoryComponent
 * calls the static helper directly rather than holding a factory instance.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class VehiclesServiceModule_CreateVehiclesServiceFactory implements Factory<VehiclesService> {
  private final VehiclesServiceModule module;

  public VehiclesServiceModule_CreateVehiclesServiceFactory(VehiclesServiceModule module) {
    this.module = module;
  }

  @Override
  public VehiclesService get() {
    return createVehiclesService(module);
  }

  public static VehiclesServiceModule_CreateVehiclesServiceFactory create(VehiclesServiceModule module) {
    return new VehiclesServiceModule_CreateVehiclesServiceFactory(module);
  }

  public static VehiclesService createVehiclesService(VehiclesServiceModule instance) {
    // A null from the module fails here with this message instead of reaching the repository.
    return Preconditions.checkNotNull(instance.createVehiclesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
