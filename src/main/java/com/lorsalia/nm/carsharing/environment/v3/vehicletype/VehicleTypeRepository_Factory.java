/*
 * Produces VehicleTypeRepository instances from three providers matching the constructor's
 * parameters. get() reads the application, service and DAO providers in that order and forwards
 * them to newInstance, which does nothing but call the constructor. create() wraps the
 * constructor, and no result is stored, so each get() returns a new repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehicleTypeRepository_Factory implements Factory<VehicleTypeRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<VehicleTypeService> remoteSourceProvider;

  private final Provider<VehicleTypeDao> vehicleTypeDaoProvider;

  public VehicleTypeRepository_Factory(Provider<LorsaLiaApplication> applicationProvider, Provider<VehicleTypeService> remoteSourceProvider, Provider<VehicleTypeDao> vehicleTypeDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.vehicleTypeDaoProvider = vehicleTypeDaoProvider;
  }

  @Override
  public VehicleTypeRepository get() {
    // Each call reads all three providers again; whether those return shared objects is up to
    // them.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get(), vehicleTypeDaoProvider.get());
  }

  public static VehicleTypeRepository_Factory create(Provider<LorsaLiaApplication> applicationProvider, Provider<VehicleTypeService> remoteSourceProvider, Provider<VehicleTypeDao> vehicleTypeDaoProvider) {
    return new VehicleTypeRepository_Factory(applicationProvider, remoteSourceProvider, vehicleTypeDaoProvider);
  }

  /**
   * Usable on its own when the application, service and DAO are already available.
   */
  public static VehicleTypeRepository newInstance(LorsaLiaApplication application, VehicleTypeService vehicleTypeService, VehicleTypeDao vehicleTypeDao) {
    return new VehicleTypeRepository(application, vehicleTypeService, vehicleTypeDao);
  }
}
