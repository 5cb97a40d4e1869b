/*
 * Supplies ParkingLotDao instances to Dagger by calling the module's parkingLotDao with a database
 * taken from dbProvider. get resolves the database anew on each call, so whether instances are
 * shared depends on how dbProvider and the module method are scoped; the static parkingLotDao
 * performs the same call for direct use.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the ParkingLotDao from AppModule.parkingLotDao, using the database obtained from dbProvider.
 */
public final class AppModule_ParkingLotDaoFactory implements Factory<ParkingLotDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ParkingLotDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ParkingLotDao get() {
    // Calls dbProvider.get() on every invocation, so this factory caches nothing itself.
    return parkingLotDao(module, dbProvider.get());
  }

  public static AppModule_ParkingLotDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ParkingLotDaoFactory(module, dbProvider);
  }

  public static ParkingLotDao parkingLotDao(AppModule instance, AppDatabase db) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.parkingLotDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
