/*
 * Dagger factory binding ChargePointsRepository. get() obtains the application and hands it with
 * the module to the static method, which produces the repository and rejects a null result. The
 * factory keeps no repository between calls, and create builds it the same way as the constructor.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChargePointsRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetChargePointsRepositoryFactory implements Factory<ChargePointsRepository> {
  private final RepositoryModule module;

  /**
   * Resolved per get(), so no application is looked up until a repository is requested.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetChargePointsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChargePointsRepository get() {
    return getChargePointsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetChargePointsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetChargePointsRepositoryFactory(module, applicationProvider);
  }

  public static ChargePointsRepository getChargePointsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getChargePointsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
