/*
 * Completes a VehicleConditionViewModel by assigning its five repository fields from Dagger
 * providers. The providers arrive through create or the constructor and are kept unchanged.
 * injectMembers reads each one with get in a fixed order (car booking actions, account activities,
 * environment settings, charge points, on-demand rental actions) and passes the value to a static
 * setter that writes one field. The static setters can also be called on their own to set a single
 * field with an explicit value.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleConditionViewModel_MembersInjector implements MembersInjector<VehicleConditionViewModel> {
  /**
   * Each provider field is final and assigned once in the constructor. The injector holds no other
   * state, so one instance can inject any number of view models.
   */
  private final Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  public VehicleConditionViewModel_MembersInjector(
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    // Each parameter has its own Provider type, so an argument passed in the wrong position fails
    // to compile instead of landing in the wrong field.
    this.carBookingActionsRepositoryProvider = carBookingActionsRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * This static factory is typed as the MembersInjector interface and only forwards its five
   * providers, in the same order, to the constructor.
   */
  public static MembersInjector<VehicleConditionViewModel> create(
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new VehicleConditionViewModel_MembersInjector(carBookingActionsRepositoryProvider, activitiesRepositoryProvider, environmentSettingsRepositoryProvider, chargePointsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  @Override
  public void injectMembers(VehicleConditionViewModel instance) {
    // The fields are set one at a time. If any get call throws, the fields before it are already
    // assigned and the rest keep whatever they held, which leaves the view model partly injected.
    injectCarBookingActionsRepository(instance, carBookingActionsRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  public static void injectCarBookingActionsRepository(VehicleConditionViewModel instance,
      CarBookingActionRepository carBookingActionsRepository) {
    // A null instance makes this assignment throw NullPointerException, while a null repository
    // value is stored as is, with no check.
    instance.carBookingActionsRepository = carBookingActionsRepository;
  }

  public static void injectActivitiesRepository(VehicleConditionViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectEnvironmentSettingsRepository(VehicleConditionViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectChargePointsRepository(VehicleConditionViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(VehicleConditionViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    // Writing straight to the field requires it to be non-private and visible from this package.
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
