/*
 * Exposes OpenIDConfigurationModule.providesApplicationContext as a Factory of Context; get and
 * the static method both call the module each time, with no caching between calls.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenIDConfigurationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final OpenIDConfigurationModule module;

  public OpenIDConfigurationModule_ProvidesApplicationContextFactory(
      OpenIDConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static OpenIDConfigurationModule_ProvidesApplicationContextFactory create(
      OpenIDConfigurationModule module) {
    return new OpenIDConfigurationModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(OpenIDConfigurationModule module) {
    // A null Context from the module throws a NullPointerException with this message rather than
    // being returned to the caller.
    return Preconditions.checkNotNull(module.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
