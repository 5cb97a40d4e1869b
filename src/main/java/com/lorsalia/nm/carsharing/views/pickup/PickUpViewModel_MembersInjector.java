/*
 * Fills the two repository fields of an already constructed PickUpViewModel from Dagger providers.
 * The constructor or create keeps the providers. Each injectMembers call then asks each provider
 * for a value and passes it to the matching static setter, first the settings repository and then
 * the account repository.
 */
package com.lorsalia.nm.carsharing.views.pickup;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpViewModel_MembersInjector implements MembersInjector<PickUpViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PickUpViewModel_MembersInjector(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // The providers are stored, not called, so no repository is obtained until injectMembers runs.
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<PickUpViewModel> create(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PickUpViewModel_MembersInjector(environmentSettingsRepositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(PickUpViewModel instance) {
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    // If the settings provider's get throws, the settings field may already hold a value from an
    // earlier call, and this line does not run.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectEnvironmentSettingsRepository(PickUpViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    // This is a direct field write, so it compiles only while the target field is not private and
    // is visible from this package.
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectAccountRepository(PickUpViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
