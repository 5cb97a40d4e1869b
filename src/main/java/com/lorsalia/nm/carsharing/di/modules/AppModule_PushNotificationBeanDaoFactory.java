/*
 * Dagger factory whose binding is AccountDao, produced by the module's pushNotificationBeanDao
 * method. get() resolves the database, and the static method makes the call and rejects a null
 * result. Nothing is cached here, so each get() reaches the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the AccountDao from AppModule.pushNotificationBeanDao, using the database obtained from dbProvider.
 */
public final class AppModule_PushNotificationBeanDaoFactory implements Factory<AccountDao> {
  private final AppModule module;

  /**
   * Consulted on every get(), so the database is resolved only when an AccountDao is requested.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_PushNotificationBeanDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    return pushNotificationBeanDao(module, dbProvider.get());
  }

  public static AppModule_PushNotificationBeanDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_PushNotificationBeanDaoFactory(module, dbProvider);
  }

  public static AccountDao pushNotificationBeanDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.pushNotificationBeanDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
