/*
 * Provides IntermediateDestinationDao objects made by AppModule from the database that dbProvider
 * gives. The factory holds only its two inputs, so each get fetches the database again and runs
 * the module method again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IntermediateDestinationDaoFactory implements Factory<IntermediateDestinationDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_IntermediateDestinationDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IntermediateDestinationDao get() {
    return intermediateDestinationDao(module, dbProvider.get());
  }

  public static AppModule_IntermediateDestinationDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_IntermediateDestinationDaoFactory(module, dbProvider);
  }

  public static IntermediateDestinationDao intermediateDestinationDao(AppModule instance,
      AppDatabase db) {
    // The module method must not return null. If it does, NullPointerException is thrown with this
    // message and no DAO is handed out.
    return Preconditions.checkNotNull(instance.intermediateDestinationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
