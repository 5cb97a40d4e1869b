/*
 * Supplies OnDemandCarRentalActionRepository objects through Dagger's Factory interface, using
 * eight Providers: the application, four remote services and three DAOs. get() resolves every
 * Provider on each call and builds a new repository, so sharing depends on the Providers. create()
 * wraps the constructor. newInstance() builds directly from already-resolved values. All three
 * paths pass the dependencies in the same fixed order.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesService;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandCarRentalActionRepository_Factory implements Factory<OnDemandCarRentalActionRepository> {
  /**
   * The eight Provider fields are assigned once in the constructor and read only by get(). Their
   * order mirrors the repository constructor.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<OnDemandCarRentalActionService> remoteSourceProvider;

  private final Provider<ParkingLotService> parkingLotRemoteProvider;

  private final Provider<VehiclesService> vehicleRemoteProvider;

  private final Provider<OnDemandDao> onDemandDaoProvider;

  private final Provider<AccountActivitiesService> accountRemoteProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  private final Provider<ParkingLotDao> parkingLotDaoProvider;

  /**
   * The Providers are stored without checks. A null Provider only fails when get() calls it.
   */
  public OnDemandCarRentalActionRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<OnDemandCarRentalActionService> remoteSourceProvider,
      Provider<ParkingLotService> parkingLotRemoteProvider,
      Provider<VehiclesService> vehicleRemoteProvider,
      Provider<OnDemandDao> onDemandDaoProvider,
      Provider<AccountActivitiesService> accountRemoteProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parkingLotRemoteProvider = parkingLotRemoteProvider;
    this.vehicleRemoteProvider = vehicleRemoteProvider;
    this.onDemandDaoProvider = onDemandDaoProvider;
    this.accountRemoteProvider = accountRemoteProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.parkingLotDaoProvider = parkingLotDaoProvider;
  }

  @Override
  public OnDemandCarRentalActionRepository get() {
    // The Providers are called in parameter order, so any side effect inside a Provider happens in
    // this sequence: application first, parking-lot DAO last. Their results are passed on without
    // null checks.
    return new OnDemandCarRentalActionRepository(
        applicationProvider.get(),
        remoteSourceProvider.get(),
        parkingLotRemoteProvider.get(),
        vehicleRemoteProvider.get(),
        onDemandDaoProvider.get(),
        accountRemoteProvider.get(),
        bookingDaoProvider.get(),
        parkingLotDaoProvider.get());
  }

  /**
   * Same parameter order as the constructor. Swapping two Providers of the same type, such as two
   * services, would still compile but wire the wrong dependency.
   */
  public static OnDemandCarRentalActionRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<OnDemandCarRentalActionService> remoteSourceProvider,
      Provider<ParkingLotService> parkingLotRemoteProvider,
      Provider<VehiclesService> vehicleRemoteProvider,
      Provider<OnDemandDao> onDemandDaoProvider,
      Provider<AccountActivitiesService> accountRemoteProvider,
      Provider<BookingDao> bookingDaoProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider) {
    return new OnDemandCarRentalActionRepository_Factory(
        applicationProvider,
        remoteSourceProvider,
        parkingLotRemoteProvider,
        vehicleRemoteProvider,
        onDemandDaoProvider,
        accountRemoteProvider,
        bookingDaoProvider,
        parkingLotDaoProvider);
  }

  /** Proxies {@link OnDemandCarRentalActionRepository#OnDemandCarRentalActionRepository} */
  public static OnDemandCarRentalActionRepository newInstance(
      LorsaLiaApplication application,
      OnDemandCarRentalActionService remoteSource,
      ParkingLotService parkingLotRemote,
      VehiclesService vehicleRemote,
      OnDemandDao onDemandDao,
      AccountActivitiesService accountRemote,
      BookingDao bookingDao,
      ParkingLotDao parkingLotDao) {
    // Passes the resolved values unchanged, in the constructor's order, for callers that have no
    // Providers.
    return new OnDemandCarRentalActionRepository(
        application,
        remoteSource,
        parkingLotRemote,
        vehicleRemote,
        onDemandDao,
        accountRemote,
        bookingDao,
        parkingLotDao);
  }
}
