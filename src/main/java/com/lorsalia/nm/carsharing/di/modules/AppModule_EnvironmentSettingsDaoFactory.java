/*
 * Serves EnvironmentSettingsDao instances made by AppModule from the database supplied by
 * dbProvider. The constructor and create only store the module and the provider; the work happens
 * in get, which delegates to the static environmentSettingsDao.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_EnvironmentSettingsDaoFactory implements Factory<EnvironmentSettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_EnvironmentSettingsDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EnvironmentSettingsDao get() {
    return environmentSettingsDao(module, dbProvider.get());
  }

  public static AppModule_EnvironmentSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_EnvironmentSettingsDaoFactory(module, dbProvider);
  }

  public static EnvironmentSettingsDao environmentSettingsDao(AppModule instance, AppDatabase db) {
    // Wraps the module call in a null check, so a null DAO raises NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.environmentSettingsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
