/*
 * Builds VehiclesRepository instances from three providers, one per constructor argument. get()
 * pulls a value from each provider in argument order and passes them to newInstance, which only
 * calls the constructor. create() is a static shorthand for the constructor, and nothing is
 * cached, so each get() yields a new repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VehiclesRepository_Factory implements Factory<VehiclesRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<VehiclesService> remoteSourceProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  public VehiclesRepository_Factory(Provider<LorsaLiaApplication> applicationProvider, Provider<VehiclesService> remoteSourceProvider, Provider<BookingDao> bookingDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;

    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public VehiclesRepository get() {
    // Providers are queried on every call, so any sharing of instances depends on the providers
    // themselves.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get(), bookingDaoProvider.get());
  }

  public static VehiclesRepository_Factory create(Provider<LorsaLiaApplication> applicationProvider, Provider<VehiclesService> remoteSourceProvider, Provider<BookingDao> bookingDaoProvider) {
    return new VehiclesRepository_Factory(applicationProvider, remoteSourceProvider, bookingDaoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static VehiclesRepository newInstance(LorsaLiaApplication application, VehiclesService vehiclesService, BookingDao bookingDao) {
    return new VehiclesRepository(application, vehiclesService, bookingDao);
  }
}
