/*
 * Exposes ParkingLotServiceModule.providesApplicationContext as a Factory of Context; each get
 * calls the module again, with nothing cached between calls.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingLotServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ParkingLotServiceModule module;

  public ParkingLotServiceModule_ProvidesApplicationContextFactory(ParkingLotServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ParkingLotServiceModule_ProvidesApplicationContextFactory create(
      ParkingLotServiceModule module) {
    return new ParkingLotServiceModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(ParkingLotServiceModule module) {
    // A null Context from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.providesApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
