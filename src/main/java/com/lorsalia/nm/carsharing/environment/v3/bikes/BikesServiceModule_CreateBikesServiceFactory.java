/*
 * Wraps the module's BikesService provider method in Dagger's Factory interface, calling the
 * module again on every get and refusing a null result.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikesServiceModule_CreateBikesServiceFactory implements Factory<BikesService> {
  private final BikesServiceModule module;

  public BikesServiceModule_CreateBikesServiceFactory(BikesServiceModule module) {
    this.module = module;
  }

  @Override
  public BikesService get() {
    return createBikesService(module);
  }

  public static BikesServiceModule_CreateBikesServiceFactory create(BikesServiceModule module) {
    return new BikesServiceModule_CreateBikesServiceFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null,
   * stopping a null service before it is injected.
   */
  public static BikesService createBikesService(BikesServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.createBikesService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
