/*
 * Creates one set of repository objects per component and hands them to view models by setting
 * their members. The Builder takes the application object, and build() pairs it with a new
 * RepositoryModule. The constructor then runs initialize, which stores one lazily built, cached
 * provider per repository, each made from the module and the application. Each public inject
 * overload either forwards to a private helper or does nothing. A helper pulls the repositories
 * its view model needs from those providers and passes each one to that view model's members
 * injector. Because the providers cache, every view model injected through the same component
 * receives the same repository objects.
 */
package com.lorsalia.nm.carsharing.di.components;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel;
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAccountActivitiesRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAccountRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAppSettingsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetBikeRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetBluetoothTokenRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetCarBookingActionsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetCarBookingRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetChargePointsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetEnvironmentSettingsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetFeedbackRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetIntermediateDestinationRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetParkingLotRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetVehicleTypeRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetVehiclesRepositoryFactory;
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository;
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;
import com.lorsalia.nm.carsharing.utils.warning_dialog.WarningDialogViewModel;
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingViewModel;
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionViewModel;
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandViewModel;
import com.lorsalia.nm.carsharing.views.active.ondemand.OnDemandDetailViewModel;
import com.lorsalia.nm.carsharing.views.active.ondemand.OnDemandDetailViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonViewModel;
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedMotivationViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedMotivationViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceViewModel;
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.HomeViewModel;
import com.lorsalia.nm.carsharing.views.home.HomeViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.myauto.MyAutoViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.provide.ProvideViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.AccountViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.BookingHistoryViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapViewModel;
import com.lorsalia.nm.carsharing.views.login.LoginViewModel;
import com.lorsalia.nm.carsharing.views.login.LoginViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordViewModel;
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.PickUpViewModel;
import com.lorsalia.nm.carsharing.views.pickup.PickUpViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionViewModel;
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel;
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoViewModel;
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordViewModel;
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.splash.SplashViewModel;
import com.lorsalia.nm.carsharing.views.splash.SplashViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import it.lynx.architecture.viewmodel.BaseViewModel;

import javax.inject.Provider;

/**
 * All of its state is the provider fields below. initialize writes them once during construction,
 * and afterwards the inject helpers only read them, so an instance needs no further setup after
 * build() returns.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * The application wrapped as a provider. It is assigned in the first statement of initialize and
   * passed to every repository factory, so it must be set before any of them is created.
   */
  private Provider<LorsaLiaApplication> applicationProvider;

  /**
   * Cached app settings repository. Only the splash and forgot-password helpers read it, so
   * whichever of those two runs first on this component creates the instance, and the other
   * receives the same object.
   */
  private Provider<AppSettingsRepository> getAppSettingsRepositoryProvider;

  /**
   * Cached account activities repository, read by eleven helpers, among them splash, login, home,
   * prenoto and booking detail. One object serves all of them for as long as this component lives.
   */
  private Provider<AccountActivitiesRepository> getAccountActivitiesRepositoryProvider;

  /**
   * Cached account repository, read by the login, web view, car pooling, drop-off, not-plugged
   * motivation, home, pick-up, code number and change password helpers. Each of them receives the
   * same instance.
   */
  private Provider<AccountRepository> getAccountRepositoryProvider;

  /**
   * Cached environment settings repository. More helpers read it than any other provider here:
   * fifteen in all, from login and web view through to vehicle condition and code number.
   */
  private Provider<EnvironmentSettingsRepository> getEnvironmentSettingsRepositoryProvider;

  /**
   * Cached intermediate destination repository, read only by the login and search booking helpers.
   */
  private Provider<IntermediateDestinationRepository> getIntermediateDestinationRepositoryProvider;

  /**
   * Cached vehicle type repository. Like the intermediate destination one, it is read only by the
   * login and search booking helpers, so those two view models share both objects.
   */
  private Provider<VehicleTypeRepository> getVehicleTypeRepositoryProvider;

  /**
   * Cached on-demand rental action repository, read by eight helpers: on-demand detail, before
   * going out, flow choice, prenoto, free floating, booking detail, vehicle condition and code
   * number.
   */
  private Provider<OnDemandCarRentalActionRepository> getOnDemandCarRentalActionRepositoryProvider;

  /**
   * Cached vehicles repository, read by the on-demand detail, prenoto and free floating helpers.
   */
  private Provider<VehiclesRepository> getVehiclesRepositoryProvider;

  /**
   * Cached charge points repository. The three ricarica helpers receive only this repository. The
   * home, prenoto, free floating, booking detail, vehicle condition and code number helpers
   * receive it alongside others.
   */
  private Provider<ChargePointsRepository> getChargePointsRepositoryProvider;

  /**
   * Cached car booking action repository. The add photo helper receives only this one, while the
   * before going out, flow choice, vehicle condition and code number helpers receive it with
   * others.
   */
  private Provider<CarBookingActionRepository> getCarBookingActionsRepositoryProvider;

  /**
   * Cached bluetooth token repository, read by the flow choice, home, free floating and booking
   * detail helpers.
   */
  private Provider<BluetoothTokenRepository> getBluetoothTokenRepositoryProvider;

  /**
   * Cached car booking repository, read by the home, booking detail and lista prenotazioni
   * helpers.
   */
  private Provider<CarBookingRepository> getCarBookingRepositoryProvider;

  /**
   * Cached feedback repository. Only the assistenza helper reads it, so the repository is never
   * created on a component that never injects an AssistenzaViewModel.
   */
  private Provider<FeedbackRepository> getFeedbackRepositoryProvider;

  /**
   * Cached parking lot repository, read by the prenoto, search booking and lista prenotazioni
   * helpers.
   */
  private Provider<ParkingLotRepository> getParkingLotRepositoryProvider;

  /**
   * Cached bike repository. The prenoto and bike helpers read it, so those view models share one
   * BikesRepository.
   */
  private Provider<BikesRepository> getBikeRepositoryProvider;

  /**
   * Private, so components come only from Builder.build(). initialize fills every provider field
   * before the constructor returns. The inject helpers depend on this, because none of them checks
   * a provider for null.
   */
  private DaggerRepositoryComponent(RepositoryModule repositoryModuleParam, LorsaLiaApplication applicationParam) {

    initialize(repositoryModuleParam, applicationParam);
  }

  /**
   * Returns a new Builder on each call. The caller must pass the application before calling
   * build(), or build() throws.
   */
  public static RepositoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each module factory in DoubleCheck, so no repository is built here. Instead a repository
   * is built on the first get() of its provider, and later get() calls on this component return
   * that same object. Concurrent first calls still yield one instance. If a factory throws, the
   * provider stays unbuilt and the next get() tries again.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RepositoryModule repositoryModuleParam, final LorsaLiaApplication applicationParam) {

    // The application provider field is assigned inside this argument list, and every later line
    // reads that field. Moving any of those lines above this one would pass its factory a null
    // provider.
    this.getAppSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAppSettingsRepositoryFactory.create(repositoryModuleParam, applicationProvider = InstanceFactory.create(applicationParam)));
    // Each factory from here on takes only the module and the application provider. No repository
    // is therefore built from another one, and reordering these lines does not change which
    // objects are created.
    this.getAccountActivitiesRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAccountActivitiesRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAccountRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getEnvironmentSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetEnvironmentSettingsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getIntermediateDestinationRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetIntermediateDestinationRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getVehicleTypeRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetVehicleTypeRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getOnDemandCarRentalActionRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getVehiclesRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetVehiclesRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getChargePointsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetChargePointsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getCarBookingActionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetCarBookingActionsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getBluetoothTokenRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetBluetoothTokenRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getCarBookingRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetCarBookingRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetFeedbackRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getParkingLotRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetParkingLotRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getBikeRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetBikeRepositoryFactory.create(repositoryModuleParam, applicationProvider));
  }

  /**
   * Forwards to the splash helper and drops the reference it returns. The only effect the caller
   * sees is the repositories set on the argument. Every non-empty overload below follows this same
   * pattern.
   */
  @Override
  public void inject(SplashViewModel viewModel) {
    injectSplashViewModel(viewModel);
  }

  @Override
  public void inject(LoginViewModel viewModel) {
    injectLoginViewModel(viewModel);
  }

  @Override
  public void inject(WebViewViewModel viewModel) {
    injectWebViewViewModel(viewModel);
  }

  /**
   * Sets nothing on a WarningDialogViewModel. The call reads no provider, so it creates no
   * repository.
   */
  @Override
  public void inject(WarningDialogViewModel viewModel) {
  }

  /**
   * Sets nothing. The same holds for the overloads for active charging session, active on-demand,
   * colonnine, charging session, feedback, no network, my auto, bottom sheet, provide, account,
   * booking history and parking lot map view models.
   */
  @Override
  public void inject(ActiveBookingViewModel viewModel) {
  }

  @Override
  public void inject(ActiveChargingSessionViewModel viewModel) {
  }

  @Override
  public void inject(ActiveOnDemandViewModel viewModel) {
  }

  @Override
  public void inject(OnDemandDetailViewModel viewModel) {
    injectOnDemandDetailViewModel(viewModel);
  }

  @Override
  public void inject(CarPoolingRequestReasonViewModel viewModel) {
    injectCarPoolingRequestReasonViewModel(viewModel);
  }

  @Override
  public void inject(ColonnineViewModel viewModel) {
  }

  @Override
  public void inject(ProceduraRicaricaViewModel viewModel) {
    injectProceduraRicaricaViewModel(viewModel);
  }

  @Override
  public void inject(RicaricaViewModel viewModel) {
    injectRicaricaViewModel(viewModel);
  }

  @Override
  public void inject(ChargingSessionViewModel viewModel) {
  }

  @Override
  public void inject(TerminaRicaricaViewModel viewModel) {
    injectTerminaRicaricaViewModel(viewModel);
  }

  @Override
  public void inject(DropOffViewModel viewModel) {
    injectDropOffViewModel(viewModel);
  }

  @Override
  public void inject(BeforeGoingOutViewModel viewModel) {
    injectBeforeGoingOutViewModel(viewModel);
  }

  /**
   * A FeedbackViewModel receives nothing here, even though a feedback repository provider exists.
   * That provider is read only by the assistenza helper.
   */
  @Override
  public void inject(FeedbackViewModel viewModel) {
  }

  @Override
  public void inject(NotPluggedMotivationViewModel viewModel) {
    injectNotPluggedMotivationViewModel(viewModel);
  }

  @Override
  public void inject(FlowChoiceViewModel viewModel) {
    injectFlowChoiceViewModel(viewModel);
  }

  @Override
  public void inject(HomeViewModel viewModel) {
    injectHomeViewModel(viewModel);
  }

  @Override
  public void inject(DashboardViewModel viewModel) {
    injectDashboardViewModel(viewModel);
  }

  @Override
  public void inject(AssistenzaViewModel viewModel) {
    injectAssistenzaViewModel(viewModel);
  }

  @Override
  public void inject(NoNetworkAvailableViewModel viewModel) {
  }

  @Override
  public void inject(MyAutoViewModel viewModel) {
  }

  @Override
  public void inject(InfoViewModel viewModel) {
    injectInfoViewModel(viewModel);
  }

  @Override
  public void inject(PrenotoViewModel viewModel) {
    injectPrenotoViewModel(viewModel);
  }

  @Override
  public void inject(BikeViewModel viewModel) {
    injectBikeViewModel(viewModel);
  }

  @Override
  public void inject(SearchBookingViewModel viewModel) {
    injectSearchBookingViewModel(viewModel);
  }

  @Override
  public void inject(BottomSheetViewModel viewModel) {
  }

  @Override
  public void inject(FreeFloatingViewModel viewModel) {
    injectFreeFloatingViewModel(viewModel);
  }

  @Override
  public void inject(BookingDetailViewModel viewModel) {
    injectBookingDetailViewModel(viewModel);
  }

  @Override
  public void inject(ProvideViewModel viewModel) {
  }

  @Override
  public void inject(AccountViewModel viewModel) {
  }

  @Override
  public void inject(BookingHistoryViewModel viewModel) {
  }

  @Override
  public void inject(ListaPrenotazioniViewModel viewModel) {
    injectListaPrenotazioniViewModel(viewModel);
  }

  @Override
  public void inject(ParkingLotMapViewModel viewModel) {
  }

  @Override
  public void inject(PickUpViewModel viewModel) {
    injectPickUpViewModel(viewModel);
  }

  @Override
  public void inject(ForgotPasswordViewModel viewModel) {
    injectForgotPasswordViewModel(viewModel);
  }

  @Override
  public void inject(VehicleConditionViewModel viewModel) {
    injectVehicleConditionViewModel(viewModel);
  }

  @Override
  public void inject(CodeNumberViewModel viewModel) {
    injectCodeNumberViewModel(viewModel);
  }

  @Override
  public void inject(AddPhotoViewModel viewModel) {
    injectAddPhotoViewModel(viewModel);
  }

  @Override
  public void inject(ChangePasswordViewModel viewModel) {
    injectChangePasswordViewModel(viewModel);
  }

  /**
   * Java picks an overload from the argument's compile-time type. A call whose argument is
   * declared as BaseViewModel<LorsaLiaApplication> therefore lands here and sets nothing, even if
   * the object at run time is, say, a HomeViewModel. To get repositories, callers must hold the
   * concrete view model type.
   */
  @Override
  public void inject(BaseViewModel<LorsaLiaApplication> viewModel) {
  }

  /**
   * On a fresh component, the first call creates the app settings and account activities
   * repositories. A later LoginViewModel injection then gets the same AccountActivitiesRepository
   * back from the cached provider, and a ForgotPasswordViewModel gets the same app settings
   * object.
   */
  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectRepository(instance, getAppSettingsRepositoryProvider.get());
    SplashViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets five repositories in turn. If one factory throws while building its repository, the
   * members set by earlier lines stay set and the exception leaves inject. That provider stays
   * unbuilt, so the next injection tries again.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectIntermediateDestinationRepository(instance, getIntermediateDestinationRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectVehicleTypeRepository(instance, getVehicleTypeRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the environment settings and account repositories. DropOffViewModel and PickUpViewModel
   * receive exactly the same two objects from their helpers.
   */
  private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
    WebViewViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    WebViewViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets three repositories, all from cached providers. Injecting a second OnDemandDetailViewModel
   * therefore creates no new repositories; it reuses the ones the first call built.
   */
  private OnDemandDetailViewModel injectOnDemandDetailViewModel(OnDemandDetailViewModel instance) {
    OnDemandDetailViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    OnDemandDetailViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    OnDemandDetailViewModel_MembersInjector.injectVehiclesRepository(instance, getVehiclesRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the account repository. On a fresh component this call creates AccountRepository and
   * nothing else.
   */
  private CarPoolingRequestReasonViewModel injectCarPoolingRequestReasonViewModel(CarPoolingRequestReasonViewModel instance) {
    CarPoolingRequestReasonViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * This helper and the other two ricarica helpers each set just the charge points repository. All
   * charging screens injected by one component therefore act on a single ChargePointsRepository
   * object.
   */
  private ProceduraRicaricaViewModel injectProceduraRicaricaViewModel(ProceduraRicaricaViewModel instance) {
    ProceduraRicaricaViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  private RicaricaViewModel injectRicaricaViewModel(RicaricaViewModel instance) {
    RicaricaViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  private TerminaRicaricaViewModel injectTerminaRicaricaViewModel(TerminaRicaricaViewModel instance) {
    TerminaRicaricaViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the same two repositories, in the same order, as the web view and pick-up helpers.
   */
  private DropOffViewModel injectDropOffViewModel(DropOffViewModel instance) {
    DropOffViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    DropOffViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets three repositories. The car booking action and on-demand rental action objects it
   * receives are the ones the flow choice, vehicle condition and code number helpers also get.
   */
  private BeforeGoingOutViewModel injectBeforeGoingOutViewModel(BeforeGoingOutViewModel instance) {
    BeforeGoingOutViewModel_MembersInjector.injectCarBookingActionRepository(instance, getCarBookingActionsRepositoryProvider.get());
    BeforeGoingOutViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    BeforeGoingOutViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  private NotPluggedMotivationViewModel injectNotPluggedMotivationViewModel(NotPluggedMotivationViewModel instance) {
    NotPluggedMotivationViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets four repositories. If HomeViewModel was injected earlier on this component, the bluetooth
   * token and environment settings objects are reused and only the other two may be built here.
   */
  private FlowChoiceViewModel injectFlowChoiceViewModel(FlowChoiceViewModel instance) {
    FlowChoiceViewModel_MembersInjector.injectBluetoothTokenRepository(instance, getBluetoothTokenRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectCarBookingActionsRepository(instance, getCarBookingActionsRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets six repositories. On a fresh component, a first HomeViewModel injection builds six of the
   * fifteen repositories, in the order of these lines. Its car booking repository is later shared
   * with booking detail and lista prenotazioni.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectBluetoothTokenRepository(instance, getBluetoothTokenRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectAccountActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectCarBookingRepository(instance, getCarBookingRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only environment settings, so injecting a dashboard view model builds at most that one
   * repository.
   */
  private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
    DashboardViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * The only place the feedback repository provider is read. The first AssistenzaViewModel
   * injected on a component is therefore what creates FeedbackRepository.
   */
  private AssistenzaViewModel injectAssistenzaViewModel(AssistenzaViewModel instance) {
    AssistenzaViewModel_MembersInjector.injectFeedbackRepository(instance, getFeedbackRepositoryProvider.get());
    AssistenzaViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    AssistenzaViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    return instance;
  }

  private InfoViewModel injectInfoViewModel(InfoViewModel instance) {
    InfoViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets six repositories. The charge points repository goes to the members injector entry named
   * injectChargePointsOutput, and it is the same cached object the ricarica helpers hand out.
   */
  private PrenotoViewModel injectPrenotoViewModel(PrenotoViewModel instance) {
    PrenotoViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectBikesRepository(instance, getBikeRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectChargePointsOutput(instance, getChargePointsRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectVehiclesRepository(instance, getVehiclesRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the bike repository, which prenoto view models also receive from this component.
   */
  private BikeViewModel injectBikeViewModel(BikeViewModel instance) {
    BikeViewModel_MembersInjector.injectBikesRepository(instance, getBikeRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets four repositories. Along with the login helper, it is the only reader of the intermediate
   * destination and vehicle type providers.
   */
  private SearchBookingViewModel injectSearchBookingViewModel(SearchBookingViewModel instance) {
    SearchBookingViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    SearchBookingViewModel_MembersInjector.injectIntermediateDestinationRepository(instance, getIntermediateDestinationRepositoryProvider.get());
    SearchBookingViewModel_MembersInjector.injectVehicleTypeRepository(instance, getVehicleTypeRepositoryProvider.get());
    SearchBookingViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets six repositories, all of which other helpers also receive. After home and prenoto view
   * models have been injected on the same component, this call builds nothing new.
   */
  private FreeFloatingViewModel injectFreeFloatingViewModel(FreeFloatingViewModel instance) {
    FreeFloatingViewModel_MembersInjector.injectBluetoothTokenRepository(instance, getBluetoothTokenRepositoryProvider.get());
    FreeFloatingViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    FreeFloatingViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    FreeFloatingViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    FreeFloatingViewModel_MembersInjector.injectVehiclesRepository(instance, getVehiclesRepositoryProvider.get());
    FreeFloatingViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets six repositories. Each comes from the same cached providers the home, free floating and
   * lista prenotazioni helpers use, so a booking detail view model sees the same repository state
   * those view models see.
   */
  private BookingDetailViewModel injectBookingDetailViewModel(BookingDetailViewModel instance) {
    BookingDetailViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectCarBookingRepository(instance, getCarBookingRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectBluetoothTokenRepository(instance, getBluetoothTokenRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the car booking, account activities and parking lot repositories, all of them shared with
   * other helpers on this component.
   */
  private ListaPrenotazioniViewModel injectListaPrenotazioniViewModel(ListaPrenotazioniViewModel instance) {
    ListaPrenotazioniViewModel_MembersInjector.injectCarBookingRepository(instance, getCarBookingRepositoryProvider.get());
    ListaPrenotazioniViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    ListaPrenotazioniViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets environment settings, then account. These match the objects that drop-off and web view
   * view models receive.
   */
  private PickUpViewModel injectPickUpViewModel(PickUpViewModel instance) {
    PickUpViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    PickUpViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the app settings repository, which is the same instance a splash view model
   * receives.
   */
  private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
    ForgotPasswordViewModel_MembersInjector.injectAppSettingsRepository(instance, getAppSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets five repositories. The charge points repository here is the same object the ricarica
   * helpers and the code number helper receive.
   */
  private VehicleConditionViewModel injectVehicleConditionViewModel(VehicleConditionViewModel instance) {
    VehicleConditionViewModel_MembersInjector.injectCarBookingActionsRepository(instance, getCarBookingActionsRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets six repositories, reusing whatever the earlier helpers already built. On a fresh
   * component, this call alone would build six repositories in line order.
   */
  private CodeNumberViewModel injectCodeNumberViewModel(CodeNumberViewModel instance) {
    CodeNumberViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectCarBookingActionRepository(instance, getCarBookingActionsRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the car booking action repository.
   */
  private AddPhotoViewModel injectAddPhotoViewModel(AddPhotoViewModel instance) {
    AddPhotoViewModel_MembersInjector.injectCarBookingActionsRepository(instance, getCarBookingActionsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the account repository, the same object login and home view models receive.
   */
  private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
    ChangePasswordViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the one required input. The builder keeps no link to the components it makes, so
   * calling build() again creates a separate component with its own repository instances.
   */
  private static final class Builder implements RepositoryComponent.Builder {
    /**
     * Stays null until application() is called, and build() checks it.
     */
    private LorsaLiaApplication application;

    @Override
    public Builder application(LorsaLiaApplication application) {
      // checkNotNull throws NullPointerException on a null argument, so this method never leaves
      // the field null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public RepositoryComponent build() {
      // Throws IllegalStateException when application() was never called. The check runs before
      // any module or provider is created.
      Preconditions.checkBuilderRequirement(application, LorsaLiaApplication.class);
      // A new module and component on each call. For example, HomeViewModels injected by two
      // components built here get different AccountRepository objects, even though both components
      // use the same application.
      return new DaggerRepositoryComponent(new RepositoryModule(), application);
    }
  }
}
