/*
 * Exposes CarBookingServiceModule's providesApplicationContext as a Factory of Context. get
 * delegates to a static helper that calls the module each time.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBookingServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final CarBookingServiceModule module;

  public CarBookingServiceModule_ProvidesApplicationContextFactory(CarBookingServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static CarBookingServiceModule_ProvidesApplicationContextFactory create(
      CarBookingServiceModule module) {
    return new CarBookingServiceModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * A null Context from the module throws here with the given message instead of reaching a
   * consumer. The module is called afresh on every get, so any caching is up to the module.
   */
  public static Context providesApplicationContext(CarBookingServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
