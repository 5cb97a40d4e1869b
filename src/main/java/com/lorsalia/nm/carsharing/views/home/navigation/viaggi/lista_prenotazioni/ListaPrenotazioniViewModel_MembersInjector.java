/*
 * Fills the three repository fields of a ListaPrenotazioniViewModel as a dagger MembersInjector.
 * The constructor keeps three javax.inject Providers, and injectMembers pulls one value from each
 * and passes it to a static setter that writes the field on the given view model.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked"})
public final class ListaPrenotazioniViewModel_MembersInjector implements MembersInjector<ListaPrenotazioniViewModel> {
  // Held without being called; values are obtained only inside injectMembers, once per field per
  // call.
  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  public ListaPrenotazioniViewModel_MembersInjector(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  // Same as calling the constructor; returns a new injector each time.
  public static MembersInjector<ListaPrenotazioniViewModel> create(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new ListaPrenotazioniViewModel_MembersInjector(carBookingRepositoryProvider, activitiesRepositoryProvider, parkingLotRepositoryProvider);
  }

  // Order is booking, activities, then parking lot. A Provider that throws stops the remaining
  // assignments, leaving earlier fields already set. A null instance fails with a
  // NullPointerException on the first write.
  @Override
  public void injectMembers(ListaPrenotazioniViewModel instance) {
    injectCarBookingRepository(instance, carBookingRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  // Public and static so a single field can be set without a Provider; the direct assignment
  // requires the field to be accessible from this package.
  public static void injectCarBookingRepository(ListaPrenotazioniViewModel instance,
      CarBookingRepository carBookingRepository) {
    instance.carBookingRepository = carBookingRepository;
  }

  public static void injectActivitiesRepository(ListaPrenotazioniViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectParkingLotRepository(ListaPrenotazioniViewModel instance,
      ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }
}
