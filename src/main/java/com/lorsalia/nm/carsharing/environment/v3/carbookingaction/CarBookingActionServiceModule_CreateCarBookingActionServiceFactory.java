/*
 * Wraps CarBookingActionServiceModule's createCarBookingActionService method as a Factory. get and
 * the static helper both end in a call to the module, so the module decides whether a new service
 * is made for each request.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBookingActionServiceModule_CreateCarBookingActionServiceFactory implements Factory<CarBookingActionService> {
  private final CarBookingActionServiceModule module;

  public CarBookingActionServiceModule_CreateCarBookingActionServiceFactory(CarBookingActionServiceModule module) {
    this.module = module;
  }

  @Override
  public CarBookingActionService get() {
    return createCarBookingActionService(module);
  }

  public static CarBookingActionServiceModule_CreateCarBookingActionServiceFactory create(
          CarBookingActionServiceModule module) {
    return new CarBookingActionServiceModule_CreateCarBookingActionServiceFactory(module);
  }

  /**
   * Throws with the given message when the module returns null.
   * DaggerCarBookingActionRepositoryComponent.make then fails at this point instead of building a
   * repository with no service.
   */
  public static CarBookingActionService createCarBookingActionService(CarBookingActionServiceModule instance) {
    return Preconditions.checkNotNull(instance.createCarBookingActionService(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
