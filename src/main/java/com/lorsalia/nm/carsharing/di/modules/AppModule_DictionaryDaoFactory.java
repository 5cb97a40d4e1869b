/*
 * Obtains a DictionaryDao from AppModule using the database that dbProvider returns. get repeats
 * the lookup and the module call on every invocation and holds no result of its own.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DictionaryDaoFactory implements Factory<DictionaryDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_DictionaryDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DictionaryDao get() {
    // The database is fetched before the module runs, so an exception from dbProvider ends the
    // call without reaching the module.
    return dictionaryDao(module, dbProvider.get());
  }

  public static AppModule_DictionaryDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_DictionaryDaoFactory(module, dbProvider);
  }

  public static DictionaryDao dictionaryDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.dictionaryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
