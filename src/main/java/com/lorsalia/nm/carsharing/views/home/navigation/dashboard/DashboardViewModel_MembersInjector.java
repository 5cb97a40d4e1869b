/*
 * Sets the single environment settings field of an existing DashboardViewModel. injectMembers
 * fetches a value from the stored Provider, and the static setter assigns it straight to the
 * field.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard;

import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  public DashboardViewModel_MembersInjector(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new DashboardViewModel_MembersInjector(environmentSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    // The provider is asked on every call, so a second injection may write a different object than
    // the first, depending on the provider's scope.
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
  }

  public static void injectEnvironmentSettingsRepository(DashboardViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    // Writes the field exactly as given, null included.
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }
}
