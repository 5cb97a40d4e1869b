/*
 * Creates EnvironmentSettingsRepository instances from eight providers: the application object,
 * the remote EnvironmentSettingsService and six DAOs. The factory holds the providers for its
 * lifetime. Each get call reads every provider once and passes the results to newInstance, which
 * calls the repository constructor. create and the constructor take the same arguments, and
 * newInstance can be used on its own when the values are already in hand.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentSettingsRepository_Factory implements Factory<EnvironmentSettingsRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<EnvironmentSettingsService> remoteSourceProvider;

  private final Provider<EnvironmentSettingsDao> environmentSettingsDaoProvider;

  private final Provider<ActionsDao> actionsDaoProvider;

  private final Provider<ActionsBookingDao> actionsBookingDaoProvider;

  private final Provider<PartnershipDao> partnershipDaoProvider;

  private final Provider<P2pDao> p2pDaoProvider;

  private final Provider<UserSuitabilityDao> userSuitabilityDaoProvider;

  public EnvironmentSettingsRepository_Factory(Provider<LorsaLiaApplication> applicationProvider,
      Provider<EnvironmentSettingsService> remoteSourceProvider,
      Provider<EnvironmentSettingsDao> environmentSettingsDaoProvider,
      Provider<ActionsDao> actionsDaoProvider,
      Provider<ActionsBookingDao> actionsBookingDaoProvider,
      Provider<PartnershipDao> partnershipDaoProvider, Provider<P2pDao> p2pDaoProvider,
      Provider<UserSuitabilityDao> userSuitabilityDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.environmentSettingsDaoProvider = environmentSettingsDaoProvider;
    this.actionsDaoProvider = actionsDaoProvider;
    this.actionsBookingDaoProvider = actionsBookingDaoProvider;
    this.partnershipDaoProvider = partnershipDaoProvider;
    this.p2pDaoProvider = p2pDaoProvider;
    this.userSuitabilityDaoProvider = userSuitabilityDaoProvider;
  }

  @Override
  public EnvironmentSettingsRepository get() {
    // Providers are read left to right in the repository constructor's parameter order, and a
    // provider that throws stops the rest from being read. Each call reads all eight again, so
    // whether the service or DAOs are shared across repositories depends on how each provider is
    // bound.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get(), environmentSettingsDaoProvider.get(), actionsDaoProvider.get(), actionsBookingDaoProvider.get(), partnershipDaoProvider.get(), p2pDaoProvider.get(), userSuitabilityDaoProvider.get());
  }

  public static EnvironmentSettingsRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<EnvironmentSettingsService> remoteSourceProvider,
      Provider<EnvironmentSettingsDao> environmentSettingsDaoProvider,
      Provider<ActionsDao> actionsDaoProvider,
      Provider<ActionsBookingDao> actionsBookingDaoProvider,
      Provider<PartnershipDao> partnershipDaoProvider, Provider<P2pDao> p2pDaoProvider,
      Provider<UserSuitabilityDao> userSuitabilityDaoProvider) {
    // No provider is read until get is called; building the factory only stores the eight
    // references.
    return new EnvironmentSettingsRepository_Factory(applicationProvider, remoteSourceProvider, environmentSettingsDaoProvider, actionsDaoProvider, actionsBookingDaoProvider, partnershipDaoProvider, p2pDaoProvider, userSuitabilityDaoProvider);
  }

  public static EnvironmentSettingsRepository newInstance(LorsaLiaApplication application,
      EnvironmentSettingsService remoteSource, EnvironmentSettingsDao environmentSettingsDao,
      ActionsDao actionsDao, ActionsBookingDao actionsBookingDao, PartnershipDao partnershipDao,
      P2pDao p2pDao, UserSuitabilityDao userSuitabilityDao) {
    // No null checks happen here; any null passed in goes to the repository constructor unchanged.
    return new EnvironmentSettingsRepository(application, remoteSource, environmentSettingsDao, actionsDao, actionsBookingDao, partnershipDao, p2pDao, userSuitabilityDao);
  }
}
