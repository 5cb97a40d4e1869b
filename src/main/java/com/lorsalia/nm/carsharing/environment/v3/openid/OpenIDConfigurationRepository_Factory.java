/*
 * Creates OpenIDConfigurationRepository objects from two providers, one for the application and
 * one for the remote configuration service. get resolves both providers on each call and hands the
 * values to newInstance, so every call yields a new repository. create and newInstance are static,
 * so other graph code can build the factory or the repository without an instance of this class.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenIDConfigurationRepository_Factory implements Factory<OpenIDConfigurationRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<OpenIDConfigurationService> remoteSourceProvider;

  public OpenIDConfigurationRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<OpenIDConfigurationService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public OpenIDConfigurationRepository get() {
    // Providers are read in constructor-argument order, application first, then the remote source.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get());
  }

  public static OpenIDConfigurationRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<OpenIDConfigurationService> remoteSourceProvider) {
    return new OpenIDConfigurationRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  public static OpenIDConfigurationRepository newInstance(LorsaLiaApplication application,
      OpenIDConfigurationService remoteSource) {
    return new OpenIDConfigurationRepository(application, remoteSource);
  }
}
