/*
 * Dagger factory binding CarBookingRepository. get() resolves the application from
 * applicationProvider, and the static method builds the repository through the module and rejects
 * null. create returns a factory equivalent to calling the constructor.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CarBookingRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetCarBookingRepositoryFactory implements Factory<CarBookingRepository> {
  private final RepositoryModule module;

  /**
   * Queried each time get() runs rather than at construction, so the application is resolved
   * lazily.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetCarBookingRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarBookingRepository get() {
    return getCarBookingRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetCarBookingRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetCarBookingRepositoryFactory(module, applicationProvider);
  }

  public static CarBookingRepository getCarBookingRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getCarBookingRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
