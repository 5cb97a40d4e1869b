/*
 * Builds CarBookingRepository objects from seven injected providers. The constructor, or the
 * static create, stores the providers. Each get call then pulls one value from every provider and
 * hands them to newInstance, which calls the repository constructor. Because newInstance is
 * static, a caller that already holds the seven dependencies, such as a component, can skip the
 * providers entirely. The only state kept is the providers themselves.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBookingRepository_Factory implements Factory<CarBookingRepository> {
  /**
   * The seven provider fields are fixed at construction and read only in get. Their order here
   * matches the parameter order of newInstance and of the repository constructor.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<CarBookingService> remoteSourceProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  private final Provider<ParkingLotService> parkingLotRemoteProvider;

  private final Provider<VehiclesService> vehicleRemoteProvider;

  private final Provider<ParkingLotDao> parkingLotDaoProvider;

  private final Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider;

  public CarBookingRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<CarBookingService> remoteSourceProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ParkingLotService> parkingLotRemoteProvider,
      Provider<VehiclesService> vehicleRemoteProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider,
      Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.parkingLotRemoteProvider = parkingLotRemoteProvider;
    this.vehicleRemoteProvider = vehicleRemoteProvider;
    this.parkingLotDaoProvider = parkingLotDaoProvider;
    this.intermediateDestinationDaoProvider = intermediateDestinationDaoProvider;
  }

  /**
   * Each call asks every provider once, in field order, and builds a new repository. Whether the
   * dependencies inside it are shared between repositories depends on how the providers were
   * bound.
   */
  @Override
  public CarBookingRepository get() {
    return newInstance(
        applicationProvider.get(),
        remoteSourceProvider.get(),
        bookingDaoProvider.get(),
        parkingLotRemoteProvider.get(),
        vehicleRemoteProvider.get(),
        parkingLotDaoProvider.get(),
        intermediateDestinationDaoProvider.get());
  }

  public static CarBookingRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<CarBookingService> remoteSourceProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ParkingLotService> parkingLotRemoteProvider,
      Provider<VehiclesService> vehicleRemoteProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider,
      Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider) {
    return new CarBookingRepository_Factory(
        applicationProvider,
        remoteSourceProvider,
        bookingDaoProvider,
        parkingLotRemoteProvider,
        vehicleRemoteProvider,
        parkingLotDaoProvider,
        intermediateDestinationDaoProvider);
  }

  /**
   * Arguments go to the CarBookingRepository constructor by position. All seven types differ, so
   * if the two parameter lists drift apart the result is a compile error rather than a miswiring.
   */
  public static CarBookingRepository newInstance(
      LorsaLiaApplication application,
      CarBookingService remoteSource,
      BookingDao bookingDao,
      ParkingLotService parkingLotRemote,
      VehiclesService vehicleRemote,
      ParkingLotDao parkingLotDao,
      IntermediateDestinationDao intermediateDestinationDao) {
    return new CarBookingRepository(
        application,
        remoteSource,
        bookingDao,
        parkingLotRemote,
        vehicleRemote,
        parkingLotDao,
        intermediateDestinationDao);
  }
}
