/*
 * Builds ChargePointsRepository instances from a provider of the application object and a provider
 * of ChargePointsService. create wraps the two providers, and get reads each one once per call and
 * hands the values to newInstance, which calls the repository constructor. newInstance can also be
 * called directly when both values are already in hand.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePointsRepository_Factory implements Factory<ChargePointsRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<ChargePointsService> remoteSourceProvider;

  public ChargePointsRepository_Factory(Provider<LorsaLiaApplication> applicationProvider,
      Provider<ChargePointsService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ChargePointsRepository get() {
    // The application provider is read before the service provider, and both are read again on
    // every call.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get());
  }

  public static ChargePointsRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<ChargePointsService> remoteSourceProvider) {
    return new ChargePointsRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  public static ChargePointsRepository newInstance(LorsaLiaApplication application,
      ChargePointsService remoteSource) {
    return new ChargePointsRepository(application, remoteSource);
  }
}
