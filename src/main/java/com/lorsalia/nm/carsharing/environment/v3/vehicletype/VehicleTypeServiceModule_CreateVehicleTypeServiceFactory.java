/*
 * Adapts VehicleTypeServiceModule.createVehicleTypeService to the Factory interface; both get()
 * and the static helper call the module and reject a null service.
 * DaggerVehicleTypeRepositoryComponent uses the static helper directly, without creating a factory
 * object.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class VehicleTypeServiceModule_CreateVehicleTypeServiceFactory implements Factory<VehicleTypeService> {
  private final VehicleTypeServiceModule module;

  public VehicleTypeServiceModule_CreateVehicleTypeServiceFactory(VehicleTypeServiceModule module) {
    this.module = module;
  }

  @Override
  public VehicleTypeService get() {
    return createVehicleTypeService(module);
  }

  public static VehicleTypeServiceModule_CreateVehicleTypeServiceFactory create(VehicleTypeServiceModule module) {
    return new VehicleTypeServiceModule_CreateVehicleTypeServiceFactory(module);
  }

  public static VehicleTypeService createVehicleTypeService(VehicleTypeServiceModule instance) {
    // A null service from the module stops here with this message rather than being passed to the
    // repository.
    return Preconditions.checkNotNull(instance.createVehicleTypeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
