/*
 * Declares a second Dagger graph, separate from AppComponent, built from RepositoryModule and the
 * application instance, whose methods fill the @Inject members of view models that already exist.
 * A view model passes itself to the matching inject overload; Kotlin picks the overload from the
 * argument's static type at compile time, and Dagger then fills the members declared on that type
 * and its superclasses. A subclass that reaches the BaseViewModel<LorsaLiaApplication> overload
 * gets only the base-class members. No dependency on AppComponent is declared, so AppModule's
 * bindings are not visible here.
 */
package com.lorsalia.nm.carsharing.di.components

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule
import com.lorsalia.nm.carsharing.utils.warning_dialog.WarningDialogViewModel
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingViewModel
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionViewModel
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandViewModel
import com.lorsalia.nm.carsharing.views.active.ondemand.OnDemandDetailViewModel
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonViewModel
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineViewModel
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaViewModel
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaViewModel
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionViewModel
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaViewModel
import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutViewModel
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackViewModel
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedMotivationViewModel
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceViewModel
import com.lorsalia.nm.carsharing.views.home.HomeViewModel
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.myauto.MyAutoViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.provide.ProvideViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.AccountViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.BookingHistoryViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapViewModel
import com.lorsalia.nm.carsharing.views.login.LoginViewModel
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordViewModel
import com.lorsalia.nm.carsharing.views.pickup.PickUpViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoViewModel
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordViewModel
import com.lorsalia.nm.carsharing.views.splash.SplashViewModel

import dagger.BindsInstance
import dagger.Component

import it.lynx.architecture.viewmodel.BaseViewModel

import javax.inject.Singleton

@Singleton
@Component(modules = [
    RepositoryModule::class
])
interface RepositoryComponent{

    @Component.Builder
    interface Builder{

        /**
         * Because the parameter is nullable, Dagger treats the bound LorsaLiaApplication as
         * nullable, and any site in this graph that requests it must accept null.
         */
        @BindsInstance
        fun application(app: LorsaLiaApplication?): Builder

        /**
         * Each call creates a new graph with its own scoped cache, so view models share scoped
         * objects only if they are injected through the same built instance.
         */
        fun build(): RepositoryComponent

    }

    //---Web View
    fun inject(viewModel: WebViewViewModel)

    fun inject(viewModel: WarningDialogViewModel)

    //---Active Booking
    fun inject(viewModel: ActiveBookingViewModel)
    /**
     * Overloads differ only in parameter type, so each view model class needs its own entry here;
     * a class with no entry can be passed only if it is a subtype of a listed type.
     */
    fun inject(viewModel: ActiveChargingSessionViewModel)
    fun inject(viewModel: ActiveOnDemandViewModel)
    fun inject(viewModel: OnDemandDetailViewModel)

    //--Car Pooling
    fun inject(viewModel: CarPoolingRequestReasonViewModel)

    //--Charging Point
    fun inject(viewModel: ColonnineViewModel)
    /**
     * Calling inject again on the same object reassigns its fields; scoped bindings return the
     * cached instance, while unscoped ones are built anew.
     */
    fun inject(viewModel: ProceduraRicaricaViewModel)
    fun inject(viewModel: RicaricaViewModel)
    fun inject(viewModel: ChargingSessionViewModel)
    fun inject(viewModel: TerminaRicaricaViewModel)

    //--Drop Off
    fun inject(viewModel: DropOffViewModel)
    fun inject(viewModel: BeforeGoingOutViewModel)
    fun inject(viewModel: FeedbackViewModel)
    fun inject(viewModel: NotPluggedMotivationViewModel)

    //--Flow
    fun inject(viewModel: FlowChoiceViewModel)

    //---Home
    fun inject(viewModel: HomeViewModel)
    fun inject(viewModel: NoNetworkAvailableViewModel)
    fun inject(viewModel: DashboardViewModel)
    fun inject(viewModel: AssistenzaViewModel)
    fun inject(viewModel: InfoViewModel)
    fun inject(viewModel: MyAutoViewModel)
    fun inject(viewModel: PrenotoViewModel)
    fun inject(viewModel: BikeViewModel)
    fun inject(viewModel: SearchBookingViewModel)
    /**
     * When one listed view model extends another, the subclass overload fills the members of both
     * classes, while passing it typed as the parent fills only the parent's.
     */
    fun inject(viewModel: BottomSheetViewModel)
    fun inject(viewModel: FreeFloatingViewModel)
    fun inject(viewModel: ProvideViewModel)
    fun inject(viewModel: AccountViewModel)
    fun inject(viewModel: BookingHistoryViewModel)
    fun inject(viewModel: BookingDetailViewModel)
    fun inject(viewModel: ListaPrenotazioniViewModel)
    /**
     * A scoped object injected here is the same instance that other view models from this
     * component receive, so any state kept in it is visible across these screens.
     */
    fun inject(viewModel: ParkingLotMapViewModel)

    //---Login
    fun inject(viewModel: LoginViewModel)
    fun inject(viewModel: ForgotPasswordViewModel)

    //---Pick Up
    fun inject(viewModel: PickUpViewModel)
    fun inject(viewModel: VehicleConditionViewModel)
    fun inject(viewModel: CodeNumberViewModel)
    fun inject(viewModel: AddPhotoViewModel)

    //---Post Login
    fun inject(viewModel: ChangePasswordViewModel)

    //---Splash
    fun inject(viewModel: SplashViewModel)

    //---BaseViewModel
    fun inject(viewModel: BaseViewModel<LorsaLiaApplication>)

}
