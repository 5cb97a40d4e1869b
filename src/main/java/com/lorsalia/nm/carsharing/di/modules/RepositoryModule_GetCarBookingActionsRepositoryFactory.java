/*
 * Dagger factory binding CarBookingActionRepository via the module's
 * getCarBookingActionsRepository method. get() resolves the application and delegates to the
 * static method, which calls the module and refuses a null result. The static method also serves
 * callers that already hold a module and an application.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CarBookingActionRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetCarBookingActionsRepositoryFactory implements Factory<CarBookingActionRepository> {
  private final RepositoryModule module;

  /**
   * Asked for the application on every get(), so nothing is resolved until a repository is needed.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetCarBookingActionsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarBookingActionRepository get() {
    return getCarBookingActionsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetCarBookingActionsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetCarBookingActionsRepositoryFactory(module, applicationProvider);
  }

  public static CarBookingActionRepository getCarBookingActionsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getCarBookingActionsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
