/*
 * Creates the AppDatabase from the application object by calling AppModule.db. get reads the
 * application from appProvider on each call, and the static db method validates the module's
 * result, throwing NullPointerException on null. It does not cache; one database per component
 * comes from the DoubleCheck wrapper around it.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<LorsaLiaApplication> appProvider;

  public AppModule_DbFactory(AppModule module, Provider<LorsaLiaApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return db(module, appProvider.get());
  }

  public static AppModule_DbFactory create(AppModule module,
      Provider<LorsaLiaApplication> appProvider) {
    return new AppModule_DbFactory(module, appProvider);
  }

  public static AppDatabase db(AppModule instance, LorsaLiaApplication app) {
    return Preconditions.checkNotNull(instance.db(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
