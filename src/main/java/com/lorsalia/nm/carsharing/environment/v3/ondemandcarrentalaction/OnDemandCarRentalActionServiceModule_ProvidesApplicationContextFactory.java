/*
 * Exposes the module's providesApplicationContext as a Dagger Factory of Context, so a graph can
 * request the Context on demand; get and the static method both call the module on every request.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDemandCarRentalActionServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final OnDemandCarRentalActionServiceModule module;

  public OnDemandCarRentalActionServiceModule_ProvidesApplicationContextFactory(
      OnDemandCarRentalActionServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static OnDemandCarRentalActionServiceModule_ProvidesApplicationContextFactory create(
      OnDemandCarRentalActionServiceModule module) {
    return new OnDemandCarRentalActionServiceModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(OnDemandCarRentalActionServiceModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive a null Context.
    return Preconditions.checkNotNull(module.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
