/*
 * Turns OnDemandCarRentalActionServiceModule.createOnDemandCarRentalActionService into a Factory.
 * It works through create() and get(), or through the static method used by
 * DaggerOnDemandCarRentalActionRepositoryComponent.make(). Each request calls the module again and
 * rejects a null service.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory implements Factory<OnDemandCarRentalActionService> {
  private final OnDemandCarRentalActionServiceModule module;

  public OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory(OnDemandCarRentalActionServiceModule module) {
    this.module = module;
  }

  @Override
  public OnDemandCarRentalActionService get() {
    // Nothing is cached, so each get() returns whatever the module creates on that call. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createOnDemandCarRentalActionService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory create(OnDemandCarRentalActionServiceModule module) {
    return new OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory(module);
  }

  /** Proxies {@link OnDemandCarRentalActionServiceModule#createOnDemandCarRentalActionService} */
  public static OnDemandCarRentalActionService createOnDemandCarRentalActionService(OnDemandCarRentalActionServiceModule instance) {
    // Static form that the component's make() calls for every repository. It applies the same null
    // check as get().
    return Preconditions.checkNotNull(instance.createOnDemandCarRentalActionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
