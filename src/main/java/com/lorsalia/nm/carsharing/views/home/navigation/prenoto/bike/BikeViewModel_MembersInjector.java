/*
 * Injects a BikesRepository into the bikesRepository field of an existing BikeViewModel:
 * injectMembers pulls a value from the stored provider and passes it to the static setter, which
 * assigns it directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike;

import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeViewModel_MembersInjector implements MembersInjector<BikeViewModel> {
  private final Provider<BikesRepository> bikesRepositoryProvider;

  public BikeViewModel_MembersInjector(Provider<BikesRepository> bikesRepositoryProvider) {
    this.bikesRepositoryProvider = bikesRepositoryProvider;
  }

  public static MembersInjector<BikeViewModel> create(
      Provider<BikesRepository> bikesRepositoryProvider) {
    return new BikeViewModel_MembersInjector(bikesRepositoryProvider);
  }

  @Override
  public void injectMembers(BikeViewModel instance) {
    injectBikesRepository(instance, bikesRepositoryProvider.get());
  }

  public static void injectBikesRepository(BikeViewModel instance,
      BikesRepository bikesRepository) {
    // Direct assignment without a null check; a caller can also use this setter alone to place a
    // chosen repository.
    instance.bikesRepository = bikesRepository;
  }
}
