/*
 * Turns ParkingLotServiceModule.createParkingLotService into a Dagger Factory; get delegates to
 * the static method, which DaggerParkingLotRepositoryComponent also calls directly in make.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingLotServiceModule_CreateParkingLotServiceFactory implements Factory<ParkingLotService> {
  private final ParkingLotServiceModule module;

  public ParkingLotServiceModule_CreateParkingLotServiceFactory(ParkingLotServiceModule module) {
    this.module = module;
  }

  @Override
  public ParkingLotService get() {
    return createParkingLotService(module);
  }

  public static ParkingLotServiceModule_CreateParkingLotServiceFactory create(
      ParkingLotServiceModule module) {
    return new ParkingLotServiceModule_CreateParkingLotServiceFactory(module);
  }

  public static ParkingLotService createParkingLotService(ParkingLotServiceModule module) {
    // A null service from the module throws NullPointerException here, so the repository never
    // receives null.
    return Preconditions.checkNotNull(module.createParkingLotService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
