/*
 * Fills six repository fields of an already constructed PrenotoViewModel using Dagger's
 * MembersInjector contract. The constructor, reached directly or through create, stores one
 * provider per field. injectMembers later calls each provider's get in turn and passes the result
 * to the matching static setter, which assigns the field directly. Nothing is fetched until
 * injectMembers runs, so a provider is consulted only when an instance is actually injected.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrenotoViewModel_MembersInjector implements MembersInjector<PrenotoViewModel> {
  /**
   * One provider per injected field; each is queried once per injectMembers call.
   */
  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  private final Provider<BikesRepository> bikesRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsOutputProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  public PrenotoViewModel_MembersInjector(
      Provider<ParkingLotRepository> parkingLotRepositoryProvider,
      Provider<BikesRepository> bikesRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsOutputProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
    this.bikesRepositoryProvider = bikesRepositoryProvider;
    this.chargePointsOutputProvider = chargePointsOutputProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * Static entry point returning the interface type; it forwards the six providers to the
   * constructor in the same order.
   */
  public static MembersInjector<PrenotoViewModel> create(
      Provider<ParkingLotRepository> parkingLotRepositoryProvider,
      Provider<BikesRepository> bikesRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsOutputProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new PrenotoViewModel_MembersInjector(parkingLotRepositoryProvider, bikesRepositoryProvider, chargePointsOutputProvider, activitiesRepositoryProvider, vehiclesRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  @Override
  public void injectMembers(PrenotoViewModel instance) {
    // Fields are set in a fixed order, parking lots first and on-demand rental last; if one
    // provider's get throws, the fields before it are already assigned and the ones after it stay
    // untouched, leaving the view model partly injected.
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
    injectBikesRepository(instance, bikesRepositoryProvider.get());
    injectChargePointsOutput(instance, chargePointsOutputProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectVehiclesRepository(instance, vehiclesRepositoryProvider.get());
    // Last step; after it all six fields hold the values returned by this call's providers.
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null argument is stored as is;
   * the field must be visible from this package for the assignment to compile.
   */
  public static void injectParkingLotRepository(PrenotoViewModel instance,
      ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }

  public static void injectBikesRepository(PrenotoViewModel instance,
      BikesRepository bikesRepository) {
    instance.bikesRepository = bikesRepository;
  }

  /**
   * The charge point repository is stored in the field named chargePointsOutput, so this setter
   * and the field use that name instead of the repository type's.
   */
  public static void injectChargePointsOutput(PrenotoViewModel instance,
      ChargePointsRepository chargePointsOutput) {
    instance.chargePointsOutput = chargePointsOutput;
  }

  public static void injectActivitiesRepository(PrenotoViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectVehiclesRepository(PrenotoViewModel instance,
      VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository = vehiclesRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(PrenotoViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
