/*
 * Wires the application object, one AppDatabase and sixteen DAOs behind the AppComponent
 * interface. A Builder must receive the application before build creates the component with a new
 * AppModule. The constructor then runs initialize, which chains providers so that every DAO is
 * made from the shared database. Each accessor only calls get on its provider. Because the
 * database and DAO providers are wrapped in DoubleCheck, the first call builds and caches an
 * object, and later calls return that same object for the life of the component.
 */
package com.lorsalia.nm.carsharing.di.components;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;
import com.lorsalia.nm.carsharing.di.modules.AppModule;
import com.lorsalia.nm.carsharing.di.modules.AppModule_ActionsBookingDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_ActionsDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_BookingDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_DbFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_DictionaryDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_EnvironmentSettingsDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_InfoAppMobileDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_IntermediateDestinationDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_OnDemandDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_P2pDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_ParkingLotDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_PartnershipDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_PrivacyConfirmDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_PushNotificationBeanDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_UserSuitabilityDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_VehicleTypeDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_WsCallDaoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a plain field so application() can return it without going through
   * applicationProvider.
   */
  private final LorsaLiaApplication application;

  /**
   * Wraps the same application instance; dbProvider is the only provider built on it.
   */
  private Provider<LorsaLiaApplication> applicationProvider;

  /**
   * Shared by every DAO factory below. DoubleCheck makes it create the AppDatabase once, on the
   * first get from any DAO accessor or from db(), and then reuse it.
   */
  private Provider<AppDatabase> dbProvider;

  private Provider<VehicleTypeDao> vehicleTypeDaoProvider;

  private Provider<DictionaryDao> dictionaryDaoProvider;

  private Provider<ParkingLotDao> parkingLotDaoProvider;

  private Provider<BookingDao> bookingDaoProvider;

  /**
   * Holds the AccountDao that AppModule_PushNotificationBeanDaoFactory produces;
   * pushNotificationsBeanOutputDao reads it.
   */
  private Provider<AccountDao> pushNotificationBeanDaoProvider;

  private Provider<PrivacyConfirmDao> privacyConfirmDaoProvider;

  private Provider<InfoAppMobileDao> infoAppMobileDaoProvider;

  private Provider<EnvironmentSettingsDao> environmentSettingsDaoProvider;

  private Provider<ActionsDao> actionsDaoProvider;

  private Provider<ActionsBookingDao> actionsBookingDaoProvider;

  private Provider<PartnershipDao> partnershipDaoProvider;

  private Provider<P2pDao> p2pDaoProvider;

  private Provider<UserSuitabilityDao> userSuitabilityDaoProvider;

  private Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider;

  private Provider<OnDemandDao> onDemandDaoProvider;

  private Provider<WSCallDao> wsCallDaoProvider;

  /**
   * Private so that instances come only from the Builder, which has already checked that the
   * application is set.
   */
  private DaggerAppComponent(AppModule appModuleParam, LorsaLiaApplication applicationParam) {
    this.application = applicationParam;
    // initialize must run here, before any accessor can be called, because every provider field
    // stays null until it does.
    initialize(appModuleParam, applicationParam);

  }

  /**
   * Callers set the application on the returned builder and then call build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input. Each build call makes a separate component with its own set
   * of caching providers.
   */
  private static final class Builder implements AppComponent.Builder {
    private LorsaLiaApplication application;

    @Override
    public Builder application(LorsaLiaApplication application) {
      // Rejects null immediately with a NullPointerException, so a null application never reaches
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, LorsaLiaApplication.class);
      // A fresh AppModule is made for each component, and all factories of that component share
      // this one module instance.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Order matters here. Each create call captures the current value of the provider field it is
   * given, so applicationProvider must be set before dbProvider, and dbProvider before any DAO
   * factory. If those assignments were moved later, the factories would hold null and fail on
   * first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final LorsaLiaApplication applicationParam) {

    // InstanceFactory hands back this same instance on every get, so no caching wrapper is needed.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Nothing is built here. The first get, for example through bookingDao(), runs
    // AppModule_DbFactory.get, which calls module.db(application), checks the result for null and
    // caches it.
    this.dbProvider =
        DoubleCheck.provider(AppModule_DbFactory.create(appModuleParam, applicationProvider));
    // Every DAO provider follows this pattern: a module factory fed by the cached dbProvider,
    // wrapped in DoubleCheck so the module method runs at most once per component.
    this.vehicleTypeDaoProvider =
        DoubleCheck.provider(
            AppModule_VehicleTypeDaoFactory.create(appModuleParam, dbProvider));
    this.dictionaryDaoProvider =
        DoubleCheck.provider(AppModule_DictionaryDaoFactory.create(appModuleParam, dbProvider));
    this.parkingLotDaoProvider =
        DoubleCheck.provider(AppModule_ParkingLotDaoFactory.create(appModuleParam, dbProvider));
    this.bookingDaoProvider =
        DoubleCheck.provider(AppModule_BookingDaoFactory.create(appModuleParam, dbProvider));
    this.pushNotificationBeanDaoProvider =
        DoubleCheck.provider(
            AppModule_PushNotificationBeanDaoFactory.create(appModuleParam, dbProvider));
    this.privacyConfirmDaoProvider =
        DoubleCheck.provider(
            AppModule_PrivacyConfirmDaoFactory.create(appModuleParam, dbProvider));
    this.infoAppMobileDaoProvider =
        DoubleCheck.provider(
            AppModule_InfoAppMobileDaoFactory.create(appModuleParam, dbProvider));
    this.environmentSettingsDaoProvider =
        DoubleCheck.provider(
            AppModule_EnvironmentSettingsDaoFactory.create(appModuleParam, dbProvider));
    this.actionsDaoProvider =
        DoubleCheck.provider(AppModule_ActionsDaoFactory.create(appModuleParam, dbProvider));
    this.actionsBookingDaoProvider =
        DoubleCheck.provider(
            AppModule_ActionsBookingDaoFactory.create(appModuleParam, dbProvider));
    this.partnershipDaoProvider =
        DoubleCheck.provider(AppModule_PartnershipDaoFactory.create(appModuleParam, dbProvider));
    this.p2pDaoProvider =
        DoubleCheck.provider(AppModule_P2pDaoFactory.create(appModuleParam, dbProvider));
    this.userSuitabilityDaoProvider =
        DoubleCheck.provider(
            AppModule_UserSuitabilityDaoFactory.create(appModuleParam, dbProvider));
    this.intermediateDestinationDaoProvider =
        DoubleCheck.provider(
            AppModule_IntermediateDestinationDaoFactory.create(appModuleParam, dbProvider));
    this.onDemandDaoProvider =
        DoubleCheck.provider(AppModule_OnDemandDaoFactory.create(appModuleParam, dbProvider));
    this.wsCallDaoProvider =
        DoubleCheck.provider(AppModule_WsCallDaoFactory.create(appModuleParam, dbProvider));
  }

  @Override
  public LorsaLiaApplication application() {
    // Returns the field directly; unlike the other accessors it never touches a provider or
    // triggers database creation.
    return application;
  }

  @Override
  public AppDatabase db() {
    // The first call here, or through any DAO accessor, builds the database; later calls return
    // the cached instance.
    return dbProvider.get();
  }

  @Override
  public VehicleTypeDao vehicleTypeDao() {
    return vehicleTypeDaoProvider.get();
  }

  @Override
  public DictionaryDao dictionaryDao() {
    return dictionaryDaoProvider.get();
  }

  @Override
  public ParkingLotDao parkingLotDao() {
    return parkingLotDaoProvider.get();
  }

  @Override
  public BookingDao bookingDao() {
    // On the first call, bookingDaoProvider finds no cached value. AppModule_BookingDaoFactory.get
    // then asks dbProvider for the database, creating it if needed, calls module.bookingDao(db),
    // rejects null and caches the DAO. A second call returns that same BookingDao.
    return bookingDaoProvider.get();
  }

  @Override
  public AccountDao pushNotificationsBeanOutputDao() {
    // Returns the AccountDao held in pushNotificationBeanDaoProvider.
    return pushNotificationBeanDaoProvider.get();
  }

  @Override
  public PrivacyConfirmDao privacyConfirmDao() {
    return privacyConfirmDaoProvider.get();
  }

  @Override
  public InfoAppMobileDao infoAppMobileDao() {
    return infoAppMobileDaoProvider.get();
  }

  @Override
  public EnvironmentSettingsDao environmentSettingsDao() {
    return environmentSettingsDaoProvider.get();
  }

  @Override
  public ActionsDao actionsDao() {
    return actionsDaoProvider.get();
  }

  @Override
  public ActionsBookingDao actionsBookingDao() {
    return actionsBookingDaoProvider.get();
  }

  @Override
  public PartnershipDao partnershipDao() {
    return partnershipDaoProvider.get();
  }

  @Override
  public P2pDao p2pDao() {
    return p2pDaoProvider.get();
  }

  @Override
  public UserSuitabilityDao userSuitabilityDao() {
    return userSuitabilityDaoProvider.get();
  }

  @Override
  public IntermediateDestinationDao intermediateDestinationDao() {
    return intermediateDestinationDaoProvider.get();
  }

  @Override
  public OnDemandDao onDemandDao() {
    return onDemandDaoProvider.get();
  }

  @Override
  public WSCallDao wsCallDao() {
    return wsCallDaoProvider.get();
  }

}
