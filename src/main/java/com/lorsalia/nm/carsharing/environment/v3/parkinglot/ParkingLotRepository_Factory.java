/*
 * Supplies ParkingLotRepository objects by resolving three providers: the application, the remote
 * parking lot service and the DAO. get reads each provider on every call and passes the values to
 * newInstance. newInstance is also public, so code that already holds the values can build a
 * repository without providers; create is the static way to build the factory.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingLotRepository_Factory implements Factory<ParkingLotRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<ParkingLotService> remoteSourceProvider;

  private final Provider<ParkingLotDao> parkingLotDaoProvider;

  public ParkingLotRepository_Factory(Provider<LorsaLiaApplication> applicationProvider,
      Provider<ParkingLotService> remoteSourceProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parkingLotDaoProvider = parkingLotDaoProvider;
  }

  @Override
  public ParkingLotRepository get() {
    // No result is cached: every get call asks each provider again and returns a fresh repository.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get(), parkingLotDaoProvider.get());
  }

  public static ParkingLotRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<ParkingLotService> remoteSourceProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider) {
    return new ParkingLotRepository_Factory(applicationProvider, remoteSourceProvider, parkingLotDaoProvider);
  }

  public static ParkingLotRepository newInstance(LorsaLiaApplication application,
      ParkingLotService remoteSource, ParkingLotDao dao) {
    return new ParkingLotRepository(application, remoteSource, dao);
  }
}
