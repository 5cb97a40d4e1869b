/*
 * Completes an already built SearchBookingViewModel by assigning four repository fields:
 * environment settings, intermediate destinations, vehicle types and parking lots. Providers for
 * them are captured at construction, directly or through create. Each injectMembers call draws one
 * value from every provider and routes it through a matching static setter that writes the field.
 * The providers are read at injection time, not at construction time.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking;

import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBookingViewModel_MembersInjector implements MembersInjector<SearchBookingViewModel> {
  /**
   * Providers are held, not the repositories, so whatever each binding supplies is resolved when
   * injectMembers runs.
   */
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider;

  private final Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  public SearchBookingViewModel_MembersInjector(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.intermediateDestinationRepositoryProvider = intermediateDestinationRepositoryProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  /**
   * Forwards the providers unchanged, in the constructor's order, and returns the result behind
   * the MembersInjector interface.
   */
  public static MembersInjector<SearchBookingViewModel> create(
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new SearchBookingViewModel_MembersInjector(environmentSettingsRepositoryProvider, intermediateDestinationRepositoryProvider, vehicleTypeRepositoryProvider, parkingLotRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchBookingViewModel instance) {
    // Fields are filled top to bottom, and a provider that throws stops the sequence. For example,
    // a failure in the vehicle type provider leaves environment settings and intermediate
    // destinations set but parking lots unset.
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectIntermediateDestinationRepository(instance, intermediateDestinationRepositoryProvider.get());
    injectVehicleTypeRepository(instance, vehicleTypeRepositoryProvider.get());
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  /**
   * Static setters let one field be set without going through the providers; each assigns its
   * argument directly, null included, so the target field cannot be private.
   */
  public static void injectEnvironmentSettingsRepository(SearchBookingViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectIntermediateDestinationRepository(SearchBookingViewModel instance,
      IntermediateDestinationRepository intermediateDestinationRepository) {
    instance.intermediateDestinationRepository = intermediateDestinationRepository;
  }

  public static void injectVehicleTypeRepository(SearchBookingViewModel instance,
      VehicleTypeRepository vehicleTypeRepository) {
    instance.vehicleTypeRepository = vehicleTypeRepository;
  }

  public static void injectParkingLotRepository(SearchBookingViewModel instance,
      ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }
}
