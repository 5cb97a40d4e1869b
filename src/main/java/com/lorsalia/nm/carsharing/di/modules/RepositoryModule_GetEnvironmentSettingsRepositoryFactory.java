/*
 * Dagger factory binding EnvironmentSettingsRepository. get() takes the application from
 * applicationProvider and passes it, with the module, to the static method. That method calls the
 * module and refuses null, and it is public, so code holding both values can build the repository
 * without a factory.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EnvironmentSettingsRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetEnvironmentSettingsRepositoryFactory implements Factory<EnvironmentSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Looked up on each get() rather than at construction, so the application is resolved only when
   * needed.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetEnvironmentSettingsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnvironmentSettingsRepository get() {
    return getEnvironmentSettingsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetEnvironmentSettingsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetEnvironmentSettingsRepositoryFactory(module, applicationProvider);
  }

  public static EnvironmentSettingsRepository getEnvironmentSettingsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getEnvironmentSettingsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
