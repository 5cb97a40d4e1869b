/*
 * Sets the chargePointsRepository field of a RicaricaViewModel that already exists. The value is
 * obtained from the stored Provider in injectMembers, or passed straight to the static setter.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RicaricaViewModel_MembersInjector implements MembersInjector<RicaricaViewModel> {
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public RicaricaViewModel_MembersInjector(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  public static MembersInjector<RicaricaViewModel> create(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new RicaricaViewModel_MembersInjector(chargePointsRepositoryProvider);
  }

  @Override
  public void injectMembers(RicaricaViewModel instance) {
    // The provider is queried anew on every call. A null provider fails here, not at construction.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(RicaricaViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    // Direct field write: it overwrites the previous value and accepts null.
    instance.chargePointsRepository = chargePointsRepository;
  }
}
