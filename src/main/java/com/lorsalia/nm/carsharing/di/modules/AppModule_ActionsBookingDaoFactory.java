/*
 * Produces an ActionsBookingDao on request by handing the database from dbProvider to AppModule.
 * It keeps no cached result, so each get calls the module again; any single-instance behavior
 * comes from the provider that wraps this factory.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ActionsBookingDaoFactory implements Factory<ActionsBookingDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ActionsBookingDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActionsBookingDao get() {
    return actionsBookingDao(module, dbProvider.get());
  }

  public static AppModule_ActionsBookingDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ActionsBookingDaoFactory(module, dbProvider);
  }

  public static ActionsBookingDao actionsBookingDao(AppModule instance, AppDatabase db) {
    // A null from the module stops here with a NullPointerException carrying this message, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.actionsBookingDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
