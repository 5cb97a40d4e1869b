/*
 * Gives a ChangePasswordViewModel its account repository. create or the constructor stores the
 * provider, and injectMembers reads it once per call and writes the value through the static
 * setter.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChangePasswordViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangePasswordViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(ChangePasswordViewModel instance,
      AccountRepository accountRepository) {
    // The field must be visible from this package. A null value is stored unchecked, while a null
    // instance throws NullPointerException.
    instance.accountRepository = accountRepository;
  }
}
