/*
 * Turns IntermediateDestinationServiceModule.createIntermediateDestinationService into a Factory.
 * It works two ways: as an instance, through create() and get(), or through the static method that
 * DaggerIntermediateDestinationRepositoryComponent.make() calls. Both ways call the module method
 * again on every request and reject a null result.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory implements Factory<IntermediateDestinationService> {
  private final IntermediateDestinationServiceModule module;

  public IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory(IntermediateDestinationServiceModule module) {
    this.module = module;
  }

  @Override
  public IntermediateDestinationService get() {
    // A null from the module throws a NullPointerException with this message instead of reaching a
    // repository.
    return Preconditions.checkNotNull(module.createIntermediateDestinationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory create(IntermediateDestinationServiceModule module) {
    return new IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory(module);
  }

  /** Proxies {@link IntermediateDestinationServiceModule#createIntermediateDestinationService} */
  public static IntermediateDestinationService createIntermediateDestinationService(IntermediateDestinationServiceModule instance) {
    // The static path works without a factory instance and applies the same null check as get().
    return Preconditions.checkNotNull(instance.createIntermediateDestinationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
