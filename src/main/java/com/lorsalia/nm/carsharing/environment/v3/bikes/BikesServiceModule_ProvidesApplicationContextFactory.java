/*
 * Gives Dagger the module's application Context through a Factory. The module is called on each
 * get, and a null return is rejected.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikesServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final BikesServiceModule module;

  public BikesServiceModule_ProvidesApplicationContextFactory(BikesServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static BikesServiceModule_ProvidesApplicationContextFactory create(
      BikesServiceModule module) {
    return new BikesServiceModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the message here rather than surfacing
   * later at a consumer.
   */
  public static Context providesApplicationContext(BikesServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
