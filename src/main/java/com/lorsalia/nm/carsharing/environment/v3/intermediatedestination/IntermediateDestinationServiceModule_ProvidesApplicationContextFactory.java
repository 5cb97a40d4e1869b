/*
 * Turns IntermediateDestinationServiceModule.providesApplicationContext into a Factory<Context>.
 * It can be used as an instance, through create() and get(), or through the static
 * providesApplicationContext(...) method. Both call the module on every request and refuse a null
 * Context.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntermediateDestinationServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final IntermediateDestinationServiceModule module;

  public IntermediateDestinationServiceModule_ProvidesApplicationContextFactory(IntermediateDestinationServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call asks the module again, so this factory keeps no Context itself. A null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntermediateDestinationServiceModule_ProvidesApplicationContextFactory create(IntermediateDestinationServiceModule module) {
    return new IntermediateDestinationServiceModule_ProvidesApplicationContextFactory(module);
  }

  /** Proxies {@link IntermediateDestinationServiceModule#providesApplicationContext} */
  public static Context providesApplicationContext(IntermediateDestinationServiceModule instance) {
    // Same module call and null check as get(), without needing a factory instance.
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
