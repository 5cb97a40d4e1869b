/*
 * Dagger factory for WSCallDao. get() takes the database from dbProvider, and the static method
 * calls the module with it and rejects null. The factory keeps nothing between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the WSCallDao from AppModule.wsCallDao, using the database obtained from dbProvider.
 */
public final class AppModule_WsCallDaoFactory implements Factory<WSCallDao> {
  private final AppModule module;

  /**
   * Queried per get(), so no database is obtained until a DAO is asked for.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_WsCallDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WSCallDao get() {
    return wsCallDao(module, dbProvider.get());
  }

  public static AppModule_WsCallDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_WsCallDaoFactory(module, dbProvider);
  }

  public static WSCallDao wsCallDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.wsCallDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
