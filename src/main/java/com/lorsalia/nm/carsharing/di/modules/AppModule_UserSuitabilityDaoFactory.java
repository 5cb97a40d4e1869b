/*
 * Dagger factory for UserSuitabilityDao. get() resolves the database from dbProvider and passes it
 * to the static method, which calls the module and refuses a null result. The factory holds no
 * DAO, so repeated get() calls each reach the module.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the UserSuitabilityDao from AppModule.userSuitabilityDao, using the database obtained from dbProvider.
 */
public final class AppModule_UserSuitabilityDaoFactory implements Factory<UserSuitabilityDao> {
  private final AppModule module;

  /**
   * Asked for the database on every get(), not once here, so resolution waits until a DAO is
   * needed.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_UserSuitabilityDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserSuitabilityDao get() {
    return userSuitabilityDao(module, dbProvider.get());
  }

  public static AppModule_UserSuitabilityDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_UserSuitabilityDaoFactory(module, dbProvider);
  }

  public static UserSuitabilityDao userSuitabilityDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.userSuitabilityDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
