/*
 * Adapts the module's AppSettingsService provider method to Dagger's Factory interface. Each get
 * call asks the module again and rejects a null result.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsServiceModule_CreateAppSettingsServiceFactory implements Factory<AppSettingsService> {
  private final AppSettingsServiceModule module;

  public AppSettingsServiceModule_CreateAppSettingsServiceFactory(AppSettingsServiceModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsService get() {
    return createAppSettingsService(module);
  }

  public static AppSettingsServiceModule_CreateAppSettingsServiceFactory create(
      AppSettingsServiceModule module) {
    return new AppSettingsServiceModule_CreateAppSettingsServiceFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message when the module
   * returns null. A null service therefore fails here and never reaches a repository.
   */
  public static AppSettingsService createAppSettingsService(AppSettingsServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.createAppSettingsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
