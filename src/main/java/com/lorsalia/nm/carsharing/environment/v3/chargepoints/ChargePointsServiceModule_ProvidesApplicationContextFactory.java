/*
 * Supplies the application Context from ChargePointsServiceModule.providesApplicationContext; get
 * delegates to the static method, so both paths share one null check.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargePointsServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ChargePointsServiceModule module;

  public ChargePointsServiceModule_ProvidesApplicationContextFactory(ChargePointsServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ChargePointsServiceModule_ProvidesApplicationContextFactory create(
      ChargePointsServiceModule module) {
    return new ChargePointsServiceModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(ChargePointsServiceModule module) {
    // Throws NullPointerException with this message if the module returns null, instead of handing
    // a null Context to whatever depends on it.
    return Preconditions.checkNotNull(module.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
