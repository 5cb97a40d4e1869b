/*
 * Supplies ChargePointsService by delegating to
 * ChargePointsServiceModule.createChargePointsService; get routes through the static
 * createChargePointsService, so both paths apply the same null check.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargePointsServiceModule_CreateChargePointsServiceFactory implements Factory<ChargePointsService> {
  private final ChargePointsServiceModule module;

  public ChargePointsServiceModule_CreateChargePointsServiceFactory(ChargePointsServiceModule module) {
    this.module = module;
  }

  @Override
  public ChargePointsService get() {
    return createChargePointsService(module);
  }

  public static ChargePointsServiceModule_CreateChargePointsServiceFactory create(
      ChargePointsServiceModule module) {
    return new ChargePointsServiceModule_CreateChargePointsServiceFactory(module);
  }

  public static ChargePointsService createChargePointsService(ChargePointsServiceModule module) {
    // A null from the module method throws NullPointerException here with this message rather than
    // reaching the repository constructor.
    return Preconditions.checkNotNull(module.createChargePointsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
