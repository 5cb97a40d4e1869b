/*
 * Sets the EnvironmentSettingsRepository field of an existing InfoViewModel through Dagger's
 * MembersInjector contract: create wraps a provider, and injectMembers asks that provider for a
 * value and hands it to the static setter, which writes the field directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info;

import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoViewModel_MembersInjector implements MembersInjector<InfoViewModel> {
  /**
   * A provider is kept instead of a repository, so the value is looked up on each injectMembers
   * call, not when the injector is built.
   */
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  public InfoViewModel_MembersInjector(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  public static MembersInjector<InfoViewModel> create(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new InfoViewModel_MembersInjector(environmentSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoViewModel instance) {
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
  }

  public static void injectEnvironmentSettingsRepository(InfoViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }
}
