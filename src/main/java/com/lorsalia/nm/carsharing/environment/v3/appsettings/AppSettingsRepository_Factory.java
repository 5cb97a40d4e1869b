/*
 * Supplies Dagger with AppSettingsRepository objects. Each get call asks the two providers for the
 * application and the remote settings service, then builds a new repository from them. The static
 * newInstance method builds one from objects the caller already holds.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsRepository_Factory implements Factory<AppSettingsRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<AppSettingsService> remoteSourceProvider;

  public AppSettingsRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AppSettingsService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  /**
   * Returns a new repository on every call, so sharing one repository depends on how the caller
   * scopes this factory. The providers run in argument order: application first, then service.
   */
  @Override
  public AppSettingsRepository get() {
    return new AppSettingsRepository(applicationProvider.get(), remoteSourceProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get is called.
   */
  public static AppSettingsRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AppSettingsService> remoteSourceProvider) {
    return new AppSettingsRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  /**
   * Bypasses the providers entirely and performs no null checks of its own.
   */
  public static AppSettingsRepository newInstance(LorsaLiaApplication application,
      AppSettingsService remoteSource) {
    return new AppSettingsRepository(application, remoteSource);
  }
}
