/*
 * Sets the chargePointsRepository field of a TerminaRicaricaViewModel that already exists.
 * injectMembers asks the stored Provider for a value and passes it to the static setter, which can
 * also be called on its own.
 */
package com.lorsalia.nm.carsharing.views.colonnine.stop;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminaRicaricaViewModel_MembersInjector implements MembersInjector<TerminaRicaricaViewModel> {
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public TerminaRicaricaViewModel_MembersInjector(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  public static MembersInjector<TerminaRicaricaViewModel> create(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new TerminaRicaricaViewModel_MembersInjector(chargePointsRepositoryProvider);
  }

  @Override
  public void injectMembers(TerminaRicaricaViewModel instance) {
    // The provider's get() runs on each injection. Whether the repository is shared depends on the
    // provider's scope.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(TerminaRicaricaViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    // This overwrites any earlier value, a null argument is stored as null, and the field must be
    // visible to this package.
    instance.chargePointsRepository = chargePointsRepository;
  }
}
