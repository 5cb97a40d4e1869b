/*
 * Fills four repository fields on an existing FlowChoiceViewModel from four Providers held by the
 * injector. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. That method reads each provider once per call and passes each value to a
 * static setter, which assigns the matching field directly. The static setters can also be called
 * on their own to set one field without any provider.
 */
package com.lorsalia.nm.carsharing.views.flows.choice;

import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowChoiceViewModel_MembersInjector implements MembersInjector<FlowChoiceViewModel> {
  // The injector keeps Providers rather than resolved values, so each injectMembers call pulls its
  // dependencies at the moment it runs.
  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  public FlowChoiceViewModel_MembersInjector(
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.carBookingActionsRepositoryProvider = carBookingActionsRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  // Static factory that forwards its four providers, in the same order, to the constructor.
  public static MembersInjector<FlowChoiceViewModel> create(
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new FlowChoiceViewModel_MembersInjector(bluetoothTokenRepositoryProvider, carBookingActionsRepositoryProvider, environmentSettingsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  // Fields are set in a fixed order: bluetooth token, car booking action, environment settings,
  // then on-demand rental. If one get() throws, the fields before it stay set and the rest keep
  // their previous values.
  @Override
  public void injectMembers(FlowChoiceViewModel instance) {
    injectBluetoothTokenRepository(instance, bluetoothTokenRepositoryProvider.get());
    injectCarBookingActionsRepository(instance, carBookingActionsRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  public static void injectBluetoothTokenRepository(FlowChoiceViewModel instance,
      BluetoothTokenRepository bluetoothTokenRepository) {
    // The assignment has no null check, so a null argument leaves the field null. The view model's
    // field must not be private, or this direct write does not compile.
    instance.bluetoothTokenRepository = bluetoothTokenRepository;
  }

  // The field written here is carBookingActionsRepository, with the plural, so renaming it on the
  // view model means updating this assignment as well.
  public static void injectCarBookingActionsRepository(FlowChoiceViewModel instance,
      CarBookingActionRepository carBookingActionsRepository) {
    instance.carBookingActionsRepository = carBookingActionsRepository;
  }

  public static void injectEnvironmentSettingsRepository(FlowChoiceViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(FlowChoiceViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
