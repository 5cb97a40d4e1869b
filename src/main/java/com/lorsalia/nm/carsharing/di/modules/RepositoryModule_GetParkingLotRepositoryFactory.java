/*
 * Yields a ParkingLotRepository from RepositoryModule.getParkingLotRepository. The application
 * comes from a stored provider, and get() resolves it anew each time. The module's return value is
 * checked for null before it is handed out.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetParkingLotRepositoryFactory implements Factory<ParkingLotRepository> {
  private final RepositoryModule module;

  /**
   * Holds the provider rather than an application, so the application lookup is deferred to get().
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetParkingLotRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingLotRepository get() {
    // The module method runs on every call. Whether repeated calls share one repository depends on
    // the module, not on this class.
    return getParkingLotRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetParkingLotRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetParkingLotRepositoryFactory(module, applicationProvider);
  }

  public static ParkingLotRepository getParkingLotRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null return triggers a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.getParkingLotRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
