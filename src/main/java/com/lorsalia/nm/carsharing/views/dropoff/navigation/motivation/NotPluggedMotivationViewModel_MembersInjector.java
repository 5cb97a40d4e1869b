/*
 * Fills the account repository field of a NotPluggedMotivationViewModel that already exists. The
 * injector keeps a Provider, and injectMembers asks it for a repository on each call, then passes
 * the result to the static setter, which writes the field directly.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotPluggedMotivationViewModel_MembersInjector implements MembersInjector<NotPluggedMotivationViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public NotPluggedMotivationViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<NotPluggedMotivationViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NotPluggedMotivationViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(NotPluggedMotivationViewModel instance) {
    // A fresh get() runs on every call, so injecting the same view model twice may replace the
    // field with a different object, depending on the provider.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(NotPluggedMotivationViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
