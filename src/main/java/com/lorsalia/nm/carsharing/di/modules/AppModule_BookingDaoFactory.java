/*
 * Builds a BookingDao each time get is called: the database comes from dbProvider, and the
 * module's bookingDao method turns it into the DAO. create and the constructor only store both
 * inputs, and the static bookingDao lets callers pass a database directly.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BookingDaoFactory implements Factory<BookingDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_BookingDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingDao get() {
    return bookingDao(module, dbProvider.get());
  }

  public static AppModule_BookingDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_BookingDaoFactory(module, dbProvider);
  }

  public static BookingDao bookingDao(AppModule instance, AppDatabase db) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.bookingDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
