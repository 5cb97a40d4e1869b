/*
 * Creates CarBookingActionRepository objects from three providers: the application, the action
 * service and the booking DAO. get pulls one value from each provider and forwards them to the
 * static newInstance, which runs the repository constructor. create is a static shortcut for the
 * constructor.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBookingActionRepository_Factory implements Factory<CarBookingActionRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<CarBookingActionService> remoteSourceProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  /**
   * A new repository is built on every call, and each provider is asked once, in field order.
   */
  @Override
  public CarBookingActionRepository get() {
    return newInstance(
            applicationProvider.get(),
            remoteSourceProvider.get(),
            bookingDaoProvider.get());
  }

  public CarBookingActionRepository_Factory(
          Provider<LorsaLiaApplication> applicationProvider,
          Provider<CarBookingActionService> remoteSourceProvider, Provider<BookingDao> bookingDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  public static CarBookingActionRepository_Factory create(
          Provider<LorsaLiaApplication> applicationProvider,
          Provider<CarBookingActionService> remoteSourceProvider, Provider<BookingDao> bookingDaoProvider) {
    return new CarBookingActionRepository_Factory(applicationProvider, remoteSourceProvider, bookingDaoProvider);
  }

  /**
   * The three parameters are passed by position and have distinct types, so any mismatch with the
   * repository constructor shows up as a compile error.
   */
  public static CarBookingActionRepository newInstance(
          LorsaLiaApplication application,
          CarBookingActionService remoteSource, BookingDao bookingDao) {
    return new CarBookingActionRepository(
            application,
            remoteSource, bookingDao);
  }
}
