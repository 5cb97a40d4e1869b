/*
 * Produces an OpenIDConfigurationRepository by delegating to
 * RepositoryModule.getOpenIDConfigurationRepository. The module and application provider are held
 * from construction. get() pulls the application from the provider and hands it, together with the
 * module, to the static helper. The helper refuses a null result.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetOpenIDConfigurationRepositoryFactory implements Factory<OpenIDConfigurationRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetOpenIDConfigurationRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenIDConfigurationRepository get() {
    // This is where the application dependency is actually fetched. No instance is kept between
    // calls.
    return getOpenIDConfigurationRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetOpenIDConfigurationRepositoryFactory create(
      RepositoryModule module, Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetOpenIDConfigurationRepositoryFactory(module, applicationProvider);
  }

  public static OpenIDConfigurationRepository getOpenIDConfigurationRepository(
      RepositoryModule instance, LorsaLiaApplication application) {
    // The static form lets callers that already hold a module and an application skip the
    // provider. It still enforces the non-null return.
    return Preconditions.checkNotNull(instance.getOpenIDConfigurationRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
