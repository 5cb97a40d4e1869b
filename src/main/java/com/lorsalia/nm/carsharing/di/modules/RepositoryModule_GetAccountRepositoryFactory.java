/*
 * Dagger factory binding AccountRepository. get() resolves the application and delegates to the
 * static method, which runs the module method and stops a null result. create builds the same
 * factory as the constructor does.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  /**
   * Looked up on each get() rather than stored as a value, so the application is resolved only
   * when needed.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAccountRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountRepository get() {
    return getAccountRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAccountRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAccountRepositoryFactory(module, applicationProvider);
  }

  public static AccountRepository getAccountRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getAccountRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
