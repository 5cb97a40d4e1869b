/*
 * Dagger factory for PrivacyConfirmDao. get() fetches the database from dbProvider and hands it,
 * with the module, to the static method. That method calls the module and rejects null, and no DAO
 * is kept between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the PrivacyConfirmDao from AppModule.privacyConfirmDao, using the database obtained from dbProvider.
 */
public final class AppModule_PrivacyConfirmDaoFactory implements Factory<PrivacyConfirmDao> {
  private final AppModule module;

  /**
   * Not resolved at construction; each get() asks it again for the database.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_PrivacyConfirmDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PrivacyConfirmDao get() {
    return privacyConfirmDao(module, dbProvider.get());
  }

  public static AppModule_PrivacyConfirmDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_PrivacyConfirmDaoFactory(module, dbProvider);
  }

  public static PrivacyConfirmDao privacyConfirmDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no caller receives a null DAO.
    return Preconditions.checkNotNull(instance.privacyConfirmDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
