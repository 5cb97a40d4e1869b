/*
 * Supplies an OnDemandCarRentalActionRepository through
 * RepositoryModule.getOnDemandCarRentalActionRepository. It follows the same sequence as the other
 * repository factories: create() stores the module and the application provider, get() resolves
 * the application, and the static helper calls the module and rejects a null return.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory implements Factory<OnDemandCarRentalActionRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory(
      RepositoryModule module, Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnDemandCarRentalActionRepository get() {
    // The provider is consulted on each call, so the application passed in is whatever it yields
    // at that moment.
    return getOnDemandCarRentalActionRepository(module, applicationProvider.get());
  }

  /**
   * Wraps the arguments without touching them. Nothing is resolved until get() runs.
   */
  public static RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory create(
      RepositoryModule module, Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory(module, applicationProvider);
  }

  public static OnDemandCarRentalActionRepository getOnDemandCarRentalActionRepository(
      RepositoryModule instance, LorsaLiaApplication application) {
    // A null from the module fails here with a NullPointerException, not later where the
    // repository is used.
    return Preconditions.checkNotNull(instance.getOnDemandCarRentalActionRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
