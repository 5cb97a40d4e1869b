/*
 * Dagger factory for PartnershipDao. get() resolves the database, then the static method calls the
 * module and rejects a null result. No DAO is kept between calls, so each get() asks the module
 * again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the PartnershipDao from AppModule.partnershipDao, using the database obtained from dbProvider.
 */
public final class AppModule_PartnershipDaoFactory implements Factory<PartnershipDao> {
  private final AppModule module;

  /**
   * Queried on each get() rather than at construction, so the database is resolved only when a DAO
   * is asked for.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_PartnershipDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PartnershipDao get() {
    return partnershipDao(module, dbProvider.get());
  }

  public static AppModule_PartnershipDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_PartnershipDaoFactory(module, dbProvider);
  }

  public static PartnershipDao partnershipDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.partnershipDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
