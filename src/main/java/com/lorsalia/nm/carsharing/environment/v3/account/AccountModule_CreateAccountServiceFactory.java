/*
 * Supplies AccountService instances to Dagger by delegating to
 * AccountModule.createAccountService(), either through get() on a factory bound to one module or
 * through the static helper that the account component calls directly.
 */
package com.lorsalia.nm.carsharing.environment.v3.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_CreateAccountServiceFactory implements Factory<AccountService> {
  private final AccountModule module;

  public AccountModule_CreateAccountServiceFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    return createAccountService(module);
  }

  public static AccountModule_CreateAccountServiceFactory create(AccountModule module) {
    return new AccountModule_CreateAccountServiceFactory(module);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message, so
   * no caller ever receives a null service.
   */
  public static AccountService createAccountService(AccountModule instance) {
    return Preconditions.checkNotNull(instance.createAccountService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
