/*
 * Turns AppModule's actionsDao method into a factory. get fetches the database from dbProvider,
 * and then the static actionsDao asks the module for the DAO and checks it. Nothing is stored, so
 * repeated get calls repeat both steps unless a caching provider sits in front.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ActionsDaoFactory implements Factory<ActionsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ActionsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ActionsDao get() {
    return actionsDao(module, dbProvider.get());
  }

  public static AppModule_ActionsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ActionsDaoFactory(module, dbProvider);
  }

  public static ActionsDao actionsDao(AppModule instance, AppDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.actionsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
