/*
 * Fills the six repository fields of an already-built FreeFloatingViewModel. The providers are
 * stored at construction, and injectMembers draws one value from each and writes it through a
 * matching static setter. The static setters also let a caller set a single field directly without
 * building this injector. Because the view model exists before injection, its constructor runs
 * before any of these fields is written.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeFloatingViewModel_MembersInjector implements MembersInjector<FreeFloatingViewModel> {
  // Each provider is kept unresolved and read only inside injectMembers, so values come from the
  // providers at injection time, not when the injector is made.
  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public FreeFloatingViewModel_MembersInjector(
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  // Returns the injector typed as the MembersInjector interface. The providers are stored as
  // given, without null checks.
  public static MembersInjector<FreeFloatingViewModel> create(
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new FreeFloatingViewModel_MembersInjector(bluetoothTokenRepositoryProvider, activitiesRepositoryProvider, environmentSettingsRepositoryProvider, onDemandCarRentalActionRepositoryProvider, vehiclesRepositoryProvider, chargePointsRepositoryProvider);
  }

  // Each stored provider is called once per injectMembers call, so every view model injected costs
  // six lookups.
  @Override
  public void injectMembers(FreeFloatingViewModel instance) {
    // The fields are written one after another in a fixed order. If a provider's get throws, the
    // fields already set keep their new values and the later ones stay as they were.
    injectBluetoothTokenRepository(instance, bluetoothTokenRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
    injectVehiclesRepository(instance, vehiclesRepositoryProvider.get());
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  // Writes the field directly, which needs the field to be visible within this package. A null
  // argument is stored as is.
  public static void injectBluetoothTokenRepository(FreeFloatingViewModel instance,
      BluetoothTokenRepository bluetoothTokenRepository) {
    instance.bluetoothTokenRepository = bluetoothTokenRepository;
  }

  public static void injectActivitiesRepository(FreeFloatingViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectEnvironmentSettingsRepository(FreeFloatingViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(FreeFloatingViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }

  public static void injectVehiclesRepository(FreeFloatingViewModel instance,
      VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository = vehiclesRepository;
  }

  public static void injectChargePointsRepository(FreeFloatingViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    // Works as the other setters do; calling it again replaces the previous repository.
    instance.chargePointsRepository = chargePointsRepository;
  }
}
