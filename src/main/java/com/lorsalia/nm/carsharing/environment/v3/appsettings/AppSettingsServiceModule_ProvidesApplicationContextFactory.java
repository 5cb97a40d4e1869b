/*
 * Exposes the module's application Context through Dagger's Factory interface. The module is
 * consulted on every get call, and a null result is refused.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final AppSettingsServiceModule module;

  public AppSettingsServiceModule_ProvidesApplicationContextFactory(
      AppSettingsServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static AppSettingsServiceModule_ProvidesApplicationContextFactory create(
      AppSettingsServiceModule module) {
    return new AppSettingsServiceModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * If the module's method returns null, checkNotNull throws NullPointerException carrying the
   * message, so consumers never see a null Context.
   */
  public static Context providesApplicationContext(AppSettingsServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
