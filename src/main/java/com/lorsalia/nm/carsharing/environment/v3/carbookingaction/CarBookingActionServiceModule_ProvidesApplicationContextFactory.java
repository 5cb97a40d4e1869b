/*
 * Presents CarBookingActionServiceModule's providesApplicationContext as a Factory of Context. get
 * forwards the held module to a static helper that calls the module on each request.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBookingActionServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final CarBookingActionServiceModule module;

  public CarBookingActionServiceModule_ProvidesApplicationContextFactory(CarBookingActionServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static CarBookingActionServiceModule_ProvidesApplicationContextFactory create(
          CarBookingActionServiceModule module) {
    return new CarBookingActionServiceModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * Rejects a null Context by throwing with the given message, so the module must return a value
   * on every call. The method is static, so a caller holding a module can use it without a factory
   * instance.
   */
  public static Context providesApplicationContext(CarBookingActionServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
