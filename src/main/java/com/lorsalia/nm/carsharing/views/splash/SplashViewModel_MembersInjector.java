/*
 * Assigns the two repository dependencies of a SplashViewModel by writing its fields directly, so
 * those fields must be reachable from this package. An instance holds one provider per dependency.
 * On every call, injectMembers asks each provider for a value, settings repository first and then
 * the activities repository, and hands the values to the static setters. Callers may also use
 * those setters on their own.
 */
package com.lorsalia.nm.carsharing.views.splash;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<AppSettingsRepository> repositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  public SplashViewModel_MembersInjector(Provider<AppSettingsRepository> repositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<AppSettingsRepository> repositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider) {
    return new SplashViewModel_MembersInjector(repositoryProvider, activitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each provider is queried once per injectMembers call, so injecting two view models asks each
    // provider twice.
    injectRepository(instance, repositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  public static void injectRepository(SplashViewModel instance,
      AppSettingsRepository repository) {
    instance.repository = repository;
  }

  public static void injectActivitiesRepository(SplashViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }
}
