/*
 * Dagger factory for VehicleTypeDao. get() resolves the database, then the static method builds
 * the DAO through the module and rejects null. No instance is stored between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the VehicleTypeDao from AppModule.vehicleTypeDao, using the database obtained from dbProvider.
 */
public final class AppModule_VehicleTypeDaoFactory implements Factory<VehicleTypeDao> {
  private final AppModule module;

  /**
   * Resolved on each get() instead of at construction, so the database is obtained only when a DAO
   * is requested.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_VehicleTypeDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VehicleTypeDao get() {
    return vehicleTypeDao(module, dbProvider.get());
  }

  public static AppModule_VehicleTypeDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_VehicleTypeDaoFactory(module, dbProvider);
  }

  public static VehicleTypeDao vehicleTypeDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.vehicleTypeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
