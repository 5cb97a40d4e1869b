/*
 * Sets the chargePointsRepository field of a ProceduraRicaricaViewModel that already exists.
 * injectMembers pulls the value from the stored Provider, and the static setter lets a caller pass
 * a repository directly.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProceduraRicaricaViewModel_MembersInjector implements MembersInjector<ProceduraRicaricaViewModel> {
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public ProceduraRicaricaViewModel_MembersInjector(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  public static MembersInjector<ProceduraRicaricaViewModel> create(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new ProceduraRicaricaViewModel_MembersInjector(chargePointsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProceduraRicaricaViewModel instance) {
    // get() is called on each injection. Sharing of the repository between view models depends on
    // the provider's scope.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(ProceduraRicaricaViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    // This replaces any earlier value, and a null argument is stored as null.
    instance.chargePointsRepository = chargePointsRepository;
  }
}
