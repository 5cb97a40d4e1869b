/*
 * Sets six repository fields on an existing HomeViewModel from Providers captured at construction.
 * Only injectMembers touches the providers: it calls get() on each once, in field-declaration
 * order, and passes every result to the static setter for that field. The setters write the view
 * model's fields directly, so those fields must be reachable from this package. Each setter can
 * also be used on its own, with no provider at all.
 */
package com.lorsalia.nm.carsharing.views.home;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  // Each of the six fields holds a Provider, not a repository, so building the injector resolves
  // nothing. Repositories are obtained only when injectMembers runs.
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  // Arguments must arrive in the order charge points, bluetooth token, account, account
  // activities, environment settings, car booking, which create also uses.
  public HomeViewModel_MembersInjector(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountActivitiesRepositoryProvider = accountActivitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
  }

  // Static entry point equivalent to the constructor. It returns the interface type, so callers
  // see only injectMembers.
  public static MembersInjector<HomeViewModel> create(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider) {
    return new HomeViewModel_MembersInjector(chargePointsRepositoryProvider, bluetoothTokenRepositoryProvider, accountRepositoryProvider, accountActivitiesRepositoryProvider, environmentSettingsRepositoryProvider, carBookingRepositoryProvider);
  }

  // The six get() calls run one after another. If, say, the fourth (account activities) throws,
  // charge points, bluetooth token and account are already set on the instance, while environment
  // settings and car booking are left unchanged.
  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each value is fetched right before its assignment, so the provider is consulted again on
    // every injection of the same instance.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectBluetoothTokenRepository(instance, bluetoothTokenRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectAccountActivitiesRepository(instance, accountActivitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectCarBookingRepository(instance, carBookingRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(HomeViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  public static void injectBluetoothTokenRepository(HomeViewModel instance,
      BluetoothTokenRepository bluetoothTokenRepository) {
    instance.bluetoothTokenRepository = bluetoothTokenRepository;
  }

  public static void injectAccountRepository(HomeViewModel instance,
      AccountRepository accountRepository) {
    // There is no null check, so a provider that yields null leaves this field null.
    instance.accountRepository = accountRepository;
  }

  public static void injectAccountActivitiesRepository(HomeViewModel instance,
      AccountActivitiesRepository accountActivitiesRepository) {
    instance.accountActivitiesRepository = accountActivitiesRepository;
  }

  public static void injectEnvironmentSettingsRepository(HomeViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectCarBookingRepository(HomeViewModel instance,
      CarBookingRepository carBookingRepository) {
    instance.carBookingRepository = carBookingRepository;
  }
}
