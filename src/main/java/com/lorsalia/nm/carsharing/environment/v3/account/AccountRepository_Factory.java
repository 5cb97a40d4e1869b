/*
 * Builds AccountRepository objects for Dagger from six providers: the application, the remote
 * AccountService, and the account, privacy-confirmation, app-info and dictionary DAOs. get() pulls
 * a value from each provider at call time and passes them to the constructor in a fixed order.
 * newInstance() takes values that are already resolved. create() is the static entry for wiring
 * the factory into a graph.
 */
package com.lorsalia.nm.carsharing.environment.v3.account;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * The fields store providers rather than resolved values, so nothing is looked up until get()
   * runs.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<AccountService> remoteSourceProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<PrivacyConfirmDao> privacyConfirmDaoProvider;

  private final Provider<InfoAppMobileDao> infoAppMobileDaoProvider;

  private final Provider<DictionaryDao> dictionaryDaoProvider;

  public AccountRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AccountService> remoteSourceProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<PrivacyConfirmDao> privacyConfirmDaoProvider,
      Provider<InfoAppMobileDao> infoAppMobileDaoProvider,
      Provider<DictionaryDao> dictionaryDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.privacyConfirmDaoProvider = privacyConfirmDaoProvider;
    this.infoAppMobileDaoProvider = infoAppMobileDaoProvider;
    this.dictionaryDaoProvider = dictionaryDaoProvider;
  }

  /**
   * The factory holds no instance, so each call asks every provider again and constructs a new
   * repository. Whether two calls share a dependency depends only on how that provider is scoped.
   */
  @Override
  public AccountRepository get() {
    // The providers are called left to right, so the application is resolved first and the
    // dictionary DAO last, matching the constructor's parameter order.
    return new AccountRepository(applicationProvider.get(), remoteSourceProvider.get(), accountDaoProvider.get(), privacyConfirmDaoProvider.get(), infoAppMobileDaoProvider.get(), dictionaryDaoProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AccountService> remoteSourceProvider,
      Provider<AccountDao> accountDaoProvider,
      Provider<PrivacyConfirmDao> privacyConfirmDaoProvider,
      Provider<InfoAppMobileDao> infoAppMobileDaoProvider,
      Provider<DictionaryDao> dictionaryDaoProvider) {
    return new AccountRepository_Factory(applicationProvider, remoteSourceProvider, accountDaoProvider, privacyConfirmDaoProvider, infoAppMobileDaoProvider, dictionaryDaoProvider);
  }

  /**
   * Used when the values are already at hand. No providers are involved and no null checks are
   * made here.
   */
  public static AccountRepository newInstance(LorsaLiaApplication application,
      AccountService remoteSource, AccountDao accountDao, PrivacyConfirmDao privacyConfirmDao,
      InfoAppMobileDao infoAppMobileDao, DictionaryDao dictionaryDao) {
    return new AccountRepository(application, remoteSource, accountDao, privacyConfirmDao, infoAppMobileDao, dictionaryDao);
  }
}
