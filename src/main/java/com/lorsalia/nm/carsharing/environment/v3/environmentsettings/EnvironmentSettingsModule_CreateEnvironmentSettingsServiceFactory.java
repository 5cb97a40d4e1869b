/*
 * Supplies EnvironmentSettingsService by delegating to
 * EnvironmentSettingsModule.createEnvironmentSettingsService.
 * DaggerEnvironmentSettingsRepositoryComponent.make calls the static method directly, while get
 * routes provider-based callers through the same method.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory implements Factory<EnvironmentSettingsService> {
  private final EnvironmentSettingsModule module;

  public EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory(
      EnvironmentSettingsModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentSettingsService get() {
    return createEnvironmentSettingsService(module);
  }

  public static EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory create(
      EnvironmentSettingsModule module) {
    return new EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory(module);
  }

  public static EnvironmentSettingsService createEnvironmentSettingsService(
      EnvironmentSettingsModule module) {
    // A null return from the module throws NullPointerException here with this message, so no null
    // service leaves this method.
    return Preconditions.checkNotNull(module.createEnvironmentSettingsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
