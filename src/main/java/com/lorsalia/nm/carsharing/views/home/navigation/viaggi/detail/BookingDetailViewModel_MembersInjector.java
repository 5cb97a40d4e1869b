/*
 * Fills the dependency fields of a BookingDetailViewModel after it has been built, acting as a
 * dagger MembersInjector. Six javax.inject Providers are captured at construction. Each
 * injectMembers call asks every Provider for a value and hands it to a matching static setter,
 * which writes straight into the view model's field. The static setters can also be called on
 * their own to set one field without any Provider.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked"})
public final class BookingDetailViewModel_MembersInjector implements MembersInjector<BookingDetailViewModel> {
  // Providers are only stored here; none is asked for a value until injectMembers runs, so
  // building the injector resolves no repository.
  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  // Keeps the Providers as passed, with no null check; a null Provider goes unnoticed until
  // injectMembers calls get() on it and throws a NullPointerException.
  public BookingDetailViewModel_MembersInjector(
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  // Static factory with the same parameter order as the constructor; it adds no checks or caching,
  // so each call returns a new injector.
  public static MembersInjector<BookingDetailViewModel> create(
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new BookingDetailViewModel_MembersInjector(activitiesRepositoryProvider, environmentSettingsRepositoryProvider, carBookingRepositoryProvider, bluetoothTokenRepositoryProvider, chargePointsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  // Calls get() once per field, in a fixed order, on every call. If one Provider throws, the
  // fields set before it keep their new values and the later ones are left as they were. Running
  // it again on the same view model overwrites all six fields with whatever the Providers return
  // then. A null instance throws a NullPointerException at the first field write, after the first
  // Provider has already been asked.
  @Override
  public void injectMembers(BookingDetailViewModel instance) {
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectCarBookingRepository(instance, carBookingRepositoryProvider.get());
    injectBluetoothTokenRepository(instance, bluetoothTokenRepositoryProvider.get());
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  // Assigns the field directly, which needs the field to be visible to this package rather than
  // private; the other setters below follow the same pattern.
  public static void injectActivitiesRepository(BookingDetailViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectEnvironmentSettingsRepository(BookingDetailViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectCarBookingRepository(BookingDetailViewModel instance,
      CarBookingRepository carBookingRepository) {
    instance.carBookingRepository = carBookingRepository;
  }

  public static void injectBluetoothTokenRepository(BookingDetailViewModel instance,
      BluetoothTokenRepository bluetoothTokenRepository) {
    instance.bluetoothTokenRepository = bluetoothTokenRepository;
  }

  public static void injectChargePointsRepository(BookingDetailViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(BookingDetailViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
