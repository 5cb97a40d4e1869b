/*
 * Builds OpenIDConfigurationRepository instances from an AppComponent and an
 * OpenIDConfigurationModule. Callers go through builder(), supply both dependencies, then call
 * build(), which rejects a missing one. After that, make() creates a new repository on every call,
 * taking the application from the AppComponent and a service from the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOpenIDConfigurationRepositoryComponent implements OpenIDConfigurationRepositoryComponent {
  private final AppComponent appComponent;

  private final OpenIDConfigurationModule openIDConfigurationModule;

  private DaggerOpenIDConfigurationRepositoryComponent(OpenIDConfigurationModule openIDConfigurationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.openIDConfigurationModule = openIDConfigurationModuleParam;
  }

  public static OpenIDConfigurationRepositoryComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public OpenIDConfigurationRepository make() {
    // Nothing is cached: each call asks the AppComponent for the application and the module for a
    // fresh service, and throws NullPointerException if the application is null.
    return new OpenIDConfigurationRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), OpenIDConfigurationModule_CreateOpenIdConfigurationServiceFactory.createOpenIdConfigurationService(openIDConfigurationModule));
  }

  private static final class Builder implements OpenIDConfigurationRepositoryComponent.Builder {
    private OpenIDConfigurationModule openIDConfigurationModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder appModule(OpenIDConfigurationModule openIDConfigurationModule) {
      this.openIDConfigurationModule = Preconditions.checkNotNull(openIDConfigurationModule);
      return this;
    }

    @Override
    public OpenIDConfigurationRepositoryComponent build() {
      // Both setters already reject null, so these checks only catch a setter that was never
      // called; build then throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(openIDConfigurationModule, OpenIDConfigurationModule.class);
      return new DaggerOpenIDConfigurationRepositoryComponent(openIDConfigurationModule, appComponent);
    }
  }
}
