/*
 * Dagger factory binding AppSettingsRepository. get() obtains the application from
 * applicationProvider and hands it with the module to the static method, where the module builds
 * the repository and a null result is refused. The factory stores no repository of its own.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppSettingsRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetAppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(), not at construction, so no application is needed until a repository is
   * asked for.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAppSettingsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSettingsRepository get() {
    return getAppSettingsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAppSettingsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAppSettingsRepositoryFactory(module, applicationProvider);
  }

  public static AppSettingsRepository getAppSettingsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getAppSettingsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
