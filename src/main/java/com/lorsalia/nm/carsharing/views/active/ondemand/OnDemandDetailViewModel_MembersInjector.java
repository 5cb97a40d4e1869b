/*
 * Fills the three repository fields of an OnDemandDetailViewModel that already exists.
 * injectMembers asks each stored Provider for a value and hands it to the matching static setter,
 * in this order: activities, on-demand rental action, vehicles. Each setter writes the field
 * directly, so those fields must be reachable from this package. The static setters can also be
 * called one at a time to set a single field without any provider.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandDetailViewModel_MembersInjector implements MembersInjector<OnDemandDetailViewModel> {
  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  /**
   * The providers are stored without checks. A null provider only fails later, when injectMembers
   * calls get() on it.
   */
  public OnDemandDetailViewModel_MembersInjector(
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  public static MembersInjector<OnDemandDetailViewModel> create(
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    // Does the same as the constructor. It exists so callers can obtain the object through the
    // MembersInjector interface type.
    return new OnDemandDetailViewModel_MembersInjector(activitiesRepositoryProvider, onDemandCarRentalActionRepositoryProvider, vehiclesRepositoryProvider);
  }

  @Override
  public void injectMembers(OnDemandDetailViewModel instance) {
    // Each injection calls get() again. Whether two view models share one repository therefore
    // depends on how each provider is scoped, not on this class.
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
    injectVehiclesRepository(instance, vehiclesRepositoryProvider.get());
  }

  public static void injectActivitiesRepository(OnDemandDetailViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    // Any value already in the field is overwritten, and null is passed through unchanged.
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(OnDemandDetailViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }

  public static void injectVehiclesRepository(OnDemandDetailViewModel instance,
      VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository = vehiclesRepository;
  }
}
