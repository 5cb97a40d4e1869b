/*
 * Wraps OpenIDConfigurationModule.createOpenIdConfigurationService as a Dagger Factory; get
 * delegates to the static method, which DaggerOpenIDConfigurationRepositoryComponent also calls
 * directly when it builds a repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenIDConfigurationModule_CreateOpenIdConfigurationServiceFactory implements Factory<OpenIDConfigurationService> {
  private final OpenIDConfigurationModule module;

  public OpenIDConfigurationModule_CreateOpenIdConfigurationServiceFactory(
      OpenIDConfigurationModule module) {
    this.module = module;
  }

  @Override
  public OpenIDConfigurationService get() {
    return createOpenIdConfigurationService(module);
  }

  public static OpenIDConfigurationModule_CreateOpenIdConfigurationServiceFactory create(
      OpenIDConfigurationModule module) {
    return new OpenIDConfigurationModule_CreateOpenIdConfigurationServiceFactory(module);
  }

  public static OpenIDConfigurationService createOpenIdConfigurationService(
      OpenIDConfigurationModule module) {
    // A null service from the module fails here with a NullPointerException instead of being
    // passed on to the repository.
    return Preconditions.checkNotNull(module.createOpenIdConfigurationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
