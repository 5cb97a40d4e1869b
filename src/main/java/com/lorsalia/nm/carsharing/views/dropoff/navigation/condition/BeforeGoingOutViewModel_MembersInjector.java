/*
 * Fills three repository fields of a BeforeGoingOutViewModel that already exists: car booking
 * action, environment settings and on-demand rental action. injectMembers calls get() on each
 * stored Provider in that order and passes each result to its static setter. Each setter writes
 * the field directly, so the fields must be reachable from this package. The setters can also be
 * used alone to set one field without providers. No argument is checked for null, either at
 * construction or at injection.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition;

import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforeGoingOutViewModel_MembersInjector implements MembersInjector<BeforeGoingOutViewModel> {
  private final Provider<CarBookingActionRepository> carBookingActionRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  /**
   * The providers are only stored here. A null provider is discovered when injectMembers calls
   * get() on it.
   */
  public BeforeGoingOutViewModel_MembersInjector(
      Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.carBookingActionRepositoryProvider = carBookingActionRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  public static MembersInjector<BeforeGoingOutViewModel> create(
      Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    // This behaves exactly like the constructor but returns the object as a MembersInjector.
    return new BeforeGoingOutViewModel_MembersInjector(carBookingActionRepositoryProvider, environmentSettingsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  @Override
  public void injectMembers(BeforeGoingOutViewModel instance) {
    // Order matters when a provider throws. For example, if the second get() fails,
    // carBookingActionRepository is already set while the other two fields keep their previous
    // values.
    injectCarBookingActionRepository(instance, carBookingActionRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  public static void injectCarBookingActionRepository(BeforeGoingOutViewModel instance,
      CarBookingActionRepository carBookingActionRepository) {
    // Overwrites any existing value, and null is accepted.
    instance.carBookingActionRepository = carBookingActionRepository;
  }

  public static void injectEnvironmentSettingsRepository(BeforeGoingOutViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    // Each call replaces the field, so injecting twice leaves the value from the latest provider
    // call.
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(BeforeGoingOutViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    // Direct assignment with no check. Passing null clears the field.
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
