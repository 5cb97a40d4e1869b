/*
 * Fills two fields of a DropOffViewModel that already exists: environmentSettingsRepository, then
 * accountRepository. injectMembers takes one value from each stored Provider and hands it to the
 * matching static setter. The setters write the fields directly, can be called separately, and do
 * not check for null. The constructor and create() store the providers unchecked, so a null
 * provider only fails during injectMembers.
 */
package com.lorsalia.nm.carsharing.views.dropoff;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropOffViewModel_MembersInjector implements MembersInjector<DropOffViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DropOffViewModel_MembersInjector(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<DropOffViewModel> create(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new DropOffViewModel_MembersInjector(environmentSettingsRepositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(DropOffViewModel instance) {
    // The environment settings are fetched and set before the account repository. If that first
    // get() throws, accountRepository stays untouched.
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectEnvironmentSettingsRepository(DropOffViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    // A repeated injection replaces the field with whatever the provider returns at that moment.
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectAccountRepository(DropOffViewModel instance,
      AccountRepository accountRepository) {
    // A null value passes through, which leaves the view model without an account repository.
    instance.accountRepository = accountRepository;
  }
}
