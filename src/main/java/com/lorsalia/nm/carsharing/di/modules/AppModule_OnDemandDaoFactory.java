/*
 * Makes OnDemandDao objects on request. get takes the database from dbProvider and passes it, with
 * the module, to the static onDemandDao, which calls AppModule and rejects null. No value is kept
 * between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_OnDemandDaoFactory implements Factory<OnDemandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_OnDemandDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OnDemandDao get() {
    return onDemandDao(module, dbProvider.get());
  }

  public static AppModule_OnDemandDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    // Only wraps its inputs; neither the module nor the provider is used until get.
    return new AppModule_OnDemandDaoFactory(module, dbProvider);
  }

  public static OnDemandDao onDemandDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.onDemandDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
