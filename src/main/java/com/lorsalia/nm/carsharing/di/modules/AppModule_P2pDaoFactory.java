/*
 * Delivers a P2pDao by giving AppModule.p2pDao the database from dbProvider and checking the
 * result for null. Each get call repeats this, since the factory stores only the module and the
 * provider.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.P2pDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_P2pDaoFactory implements Factory<P2pDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_P2pDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public P2pDao get() {
    return p2pDao(module, dbProvider.get());
  }

  public static AppModule_P2pDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_P2pDaoFactory(module, dbProvider);
  }

  public static P2pDao p2pDao(AppModule instance, AppDatabase db) {
    // A null result throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(instance.p2pDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
