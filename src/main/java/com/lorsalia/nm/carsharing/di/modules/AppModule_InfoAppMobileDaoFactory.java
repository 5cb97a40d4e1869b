/*
 * Yields an InfoAppMobileDao by passing the current database from dbProvider to
 * AppModule.infoAppMobileDao. Every get repeats that call and stores nothing, so sharing one DAO
 * depends on the provider wrapped around this factory.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_InfoAppMobileDaoFactory implements Factory<InfoAppMobileDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_InfoAppMobileDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InfoAppMobileDao get() {
    return infoAppMobileDao(module, dbProvider.get());
  }

  public static AppModule_InfoAppMobileDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_InfoAppMobileDaoFactory(module, dbProvider);
  }

  /**
   * Usable without a provider: given a module and a database, it returns the checked DAO or throws
   * NullPointerException on null.
   */
  public static InfoAppMobileDao infoAppMobileDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.infoAppMobileDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
