/*
 * Builds AccountActivitiesRepository objects for Dagger from six providers: the application, the
 * account-activities remote service, the on-demand rental action service, and the account,
 * on-demand and booking DAOs. get() resolves every provider at call time and hands the results to
 * the constructor in a fixed order. newInstance() skips the providers and takes resolved values,
 * and create() is the static entry for building the factory.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActivitiesRepository_Factory implements Factory<AccountActivitiesRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<AccountActivitiesService> remoteSourceProvider;

  /**
   * A second remote service sits beside the main remote source, so the repository receives two
   * services and three DAOs besides the application.
   */
  private final Provider<OnDemandCarRentalActionService> onDemandCarRentalActionRemoteProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<OnDemandDao> onDemandDaoProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  public AccountActivitiesRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AccountActivitiesService> remoteSourceProvider,
      Provider<OnDemandCarRentalActionService> onDemandCarRentalActionRemoteProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<OnDemandDao> onDemandDaoProvider,
      Provider<BookingDao> bookingDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.onDemandCarRentalActionRemoteProvider = onDemandCarRentalActionRemoteProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.onDemandDaoProvider = onDemandDaoProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  /**
   * No instance is kept, so every call queries all six providers and constructs a new repository.
   */
  @Override
  public AccountActivitiesRepository get() {
    // The providers are called left to right, so the application is resolved first and the booking
    // DAO last. This order matches the constructor's parameters.
    return new AccountActivitiesRepository(applicationProvider.get(), remoteSourceProvider.get(), onDemandCarRentalActionRemoteProvider.get(), accountDaoProvider.get(), onDemandDaoProvider.get(), bookingDaoProvider.get());
  }

  public static AccountActivitiesRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AccountActivitiesService> remoteSourceProvider,
      Provider<OnDemandCarRentalActionService> onDemandCarRentalActionRemoteProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<OnDemandDao> onDemandDaoProvider,
      Provider<BookingDao> bookingDaoProvider) {
    return new AccountActivitiesRepository_Factory(applicationProvider, remoteSourceProvider, onDemandCarRentalActionRemoteProvider, accountDaoProvider, onDemandDaoProvider, bookingDaoProvider);
  }

  /**
   * Takes values directly and performs no null checks, unlike the component path, which checks
   * each value it passes in.
   */
  public static AccountActivitiesRepository newInstance(LorsaLiaApplication application,
      AccountActivitiesService remoteSource,
      OnDemandCarRentalActionService onDemandCarRentalActionRemote, AccountDao accountDao,
      OnDemandDao onDemandDao, BookingDao bookingDao) {
    return new AccountActivitiesRepository(application, remoteSource, onDemandCarRentalActionRemote, accountDao, onDemandDao, bookingDao);
  }
}
