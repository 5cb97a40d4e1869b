/*
 * Supplies the application Context from EnvironmentSettingsModule.providesApplicationContext; get
 * delegates to the static method, so both paths share one null check.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentSettingsModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final EnvironmentSettingsModule module;

  public EnvironmentSettingsModule_ProvidesApplicationContextFactory(EnvironmentSettingsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static EnvironmentSettingsModule_ProvidesApplicationContextFactory create(
      EnvironmentSettingsModule module) {
    return new EnvironmentSettingsModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(EnvironmentSettingsModule module) {
    // Throws NullPointerException with this message if the module returns null, instead of handing
    // a null Context to whatever depends on it.
    return Preconditions.checkNotNull(module.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
