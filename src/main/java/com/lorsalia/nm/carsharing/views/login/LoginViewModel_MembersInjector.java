/*
 * Sets the five repository fields of a LoginViewModel once it exists, as a dagger MembersInjector.
 * Five javax.inject Providers are saved by the constructor. injectMembers asks each for a value
 * and passes it to a static setter that assigns the matching field of the view model, and those
 * setters can also be used alone.
 */
package com.lorsalia.nm.carsharing.views.login;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked"})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  // None of these Providers is asked for a value until injectMembers runs; the injector itself
  // holds no repository.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider;

  private final Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider;

  // Stores each Provider as given with no null check, so a null one fails only later, when
  // injectMembers calls get() on it.
  public LoginViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.intermediateDestinationRepositoryProvider = intermediateDestinationRepositoryProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
  }

  // Static factory taking the Providers in the constructor's order; it only forwards them, and
  // each call yields a new injector.
  public static MembersInjector<LoginViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider) {
    return new LoginViewModel_MembersInjector(accountRepositoryProvider, environmentSettingsRepositoryProvider, activitiesRepositoryProvider, intermediateDestinationRepositoryProvider, vehicleTypeRepositoryProvider);
  }

  // Fields are written account, environment settings, activities, intermediate destination,
  // vehicle type. If a Provider throws partway, the fields before it are already replaced and the
  // rest are untouched. Repeated calls overwrite every field again with fresh get() results, which
  // may or may not be the same objects depending on each Provider.
  @Override
  public void injectMembers(LoginViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectIntermediateDestinationRepository(instance, intermediateDestinationRepositoryProvider.get());
    injectVehicleTypeRepository(instance, vehicleTypeRepositoryProvider.get());
  }

  // Direct field write, so the field cannot be private; it works on any LoginViewModel and any
  // value, null included, without consulting a Provider.
  public static void injectAccountRepository(LoginViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectEnvironmentSettingsRepository(LoginViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectActivitiesRepository(LoginViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectIntermediateDestinationRepository(LoginViewModel instance,
      IntermediateDestinationRepository intermediateDestinationRepository) {
    instance.intermediateDestinationRepository = intermediateDestinationRepository;
  }

  public static void injectVehicleTypeRepository(LoginViewModel instance,
      VehicleTypeRepository vehicleTypeRepository) {
    instance.vehicleTypeRepository = vehicleTypeRepository;
  }
}
