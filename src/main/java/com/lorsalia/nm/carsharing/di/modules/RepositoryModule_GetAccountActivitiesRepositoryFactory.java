/*
 * Dagger factory binding AccountActivitiesRepository. get() takes the application from
 * applicationProvider and passes it, with the module, to the static method. The static method can
 * also be called directly by code that already holds both values. A null from the module is
 * rejected there rather than handed on.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountActivitiesRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetAccountActivitiesRepositoryFactory implements Factory<AccountActivitiesRepository> {
  private final RepositoryModule module;

  /**
   * Resolved per get(), so the application is not looked up until a repository is requested.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAccountActivitiesRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountActivitiesRepository get() {
    return getAccountActivitiesRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAccountActivitiesRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAccountActivitiesRepositoryFactory(module, applicationProvider);
  }

  public static AccountActivitiesRepository getAccountActivitiesRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getAccountActivitiesRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
