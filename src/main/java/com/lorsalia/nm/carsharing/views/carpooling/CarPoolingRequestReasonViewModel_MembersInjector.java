/*
 * Sets the accountRepository field of a CarPoolingRequestReasonViewModel that already exists. The
 * value comes from the stored Provider, or is passed in directly through the static setter.
 */
package com.lorsalia.nm.carsharing.views.carpooling;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPoolingRequestReasonViewModel_MembersInjector implements MembersInjector<CarPoolingRequestReasonViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public CarPoolingRequestReasonViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<CarPoolingRequestReasonViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CarPoolingRequestReasonViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(CarPoolingRequestReasonViewModel instance) {
    // The provider is queried on every injection. Injecting the same instance twice therefore
    // replaces the field with whatever the provider returns the second time.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(CarPoolingRequestReasonViewModel instance,
      AccountRepository accountRepository) {
    // The direct assignment needs the field to be visible to this package, and it accepts null.
    instance.accountRepository = accountRepository;
  }
}
