/*
 * Dagger members injector for WebViewViewModel. injectMembers takes one value from each Provider
 * and assigns it straight to the view model's fields, environment settings first and account
 * second. Each call asks the providers again, so whether two view models share a repository
 * depends on how those providers are scoped. Other injection code can use the static inject
 * methods to set a single field without an injector instance.
 */
package com.lorsalia.nm.carsharing.components.webview;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two repository fields of a WebViewViewModel built outside this class.
 */
public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public WebViewViewModel_MembersInjector(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<WebViewViewModel> create(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WebViewViewModel_MembersInjector(environmentSettingsRepositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    // The get() calls happen at injection time, not at construction, so the providers can be built
    // before any repository exists.
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectEnvironmentSettingsRepository(WebViewViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectAccountRepository(WebViewViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
