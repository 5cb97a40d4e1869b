/*
 * Turns CarBookingServiceModule's createCarBookingService method into a Factory. get delegates to
 * the static createCarBookingService, which calls the module and rejects a null result.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBookingServiceModule_CreateCarBookingServiceFactory implements Factory<CarBookingService> {
  private final CarBookingServiceModule module;

  public CarBookingServiceModule_CreateCarBookingServiceFactory(CarBookingServiceModule module) {
    this.module = module;
  }

  @Override
  public CarBookingService get() {
    return createCarBookingService(module);
  }

  public static CarBookingServiceModule_CreateCarBookingServiceFactory create(
      CarBookingServiceModule module) {
    return new CarBookingServiceModule_CreateCarBookingServiceFactory(module);
  }

  /**
   * The null check throws with the given message. A module that returns null therefore fails here,
   * when the service is injected, rather than later inside the repository.
   */
  public static CarBookingService createCarBookingService(CarBookingServiceModule instance) {
    return Preconditions.checkNotNull(instance.createCarBookingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
