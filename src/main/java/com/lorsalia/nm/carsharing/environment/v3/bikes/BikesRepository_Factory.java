/*
 * Supplies Dagger with BikesRepository objects. Each get call takes the application and the bikes
 * service from the stored providers and builds a new repository. newInstance does the same with
 * objects the caller supplies directly.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikesRepository_Factory implements Factory<BikesRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<BikesService> remoteSourceProvider;

  public BikesRepository_Factory(Provider<LorsaLiaApplication> applicationProvider,
      Provider<BikesService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * No instance is kept, so each call yields a distinct repository, while the providers decide
   * whether the dependencies are shared.
   */
  @Override
  public BikesRepository get() {
    return new BikesRepository(applicationProvider.get(), remoteSourceProvider.get());
  }

  public static BikesRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<BikesService> remoteSourceProvider) {
    return new BikesRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  /**
   * Skips the providers and adds no null checks.
   */
  public static BikesRepository newInstance(LorsaLiaApplication application,
      BikesService remoteSource) {
    return new BikesRepository(application, remoteSource);
  }
}
