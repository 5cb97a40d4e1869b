/*
 * Builds repositories for callers that sit outside the Dagger graph. Each getter creates a new
 * component through its generated builder and gives it the application's appComponent. Most
 * getters also pass one or more service modules constructed around the same LorsaLiaApplication,
 * then return what the component's make() provides. Nothing is cached here, so every call creates
 * a fresh component and fresh module instances. The application's appComponent must exist before
 * any getter runs, because every builder reads it.
 */
package com.lorsalia.nm.carsharing.di

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.feedback.DaggerFeedbackRepositoryComponent
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepositoryComponent
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackServiceModule
import com.lorsalia.nm.carsharing.environment.v3.account.AccountModule
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.account.DaggerAccountRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.DaggerAccountActivitiesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.appsettings.DaggerAppSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.bikes.DaggerBikesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenServiceModule
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.DaggerBluetoothTokenRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingServiceModule
import com.lorsalia.nm.carsharing.environment.v3.carbooking.DaggerCarBookingRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.DaggerCarBookingActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.DaggerChargePointsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.DaggerEnvironmentSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsModule
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.DaggerIntermediateDestinationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationServiceModule
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.DaggerOnDemandCarRentalActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.openid.DaggerOpenIDConfigurationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationModule
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationRepository
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.DaggerParkingLotRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.DaggerVehiclesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.DaggerVehicleTypeRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeServiceModule
import com.lorsalia.nm.carsharing.environment.v3.ws_call.DaggerWSCallRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.ws_call.WSCallRepository
import com.lorsalia.nm.carsharing.environment.v3.ws_call.WSCallRepositoryComponent

/**
 * Holds no state, so the getters can be called in any order.
 */
object DaggerFactory {

    /**
     * Unlike the other getters, this builder is given no module, only appComponent, before
     * build().
     */
    fun getWSCallRepository(mApplication: LorsaLiaApplication): WSCallRepository {
        val factory: WSCallRepositoryComponent = DaggerWSCallRepositoryComponent.builder()
                .appComponent(mApplication.appComponent)
                .build()
        // make() is the component's provision method. Whether repeated calls share a repository
        // depends on the component's scoping, not on this object.
        return factory.make()
    }

    /**
     * The bikes module fills the builder's appModule slot; the component then combines it with the
     * bindings exposed by appComponent.
     */
    fun getBikesRepository(mApplication: LorsaLiaApplication): BikesRepository {
        val factory: BikesRepositoryComponent = DaggerBikesRepositoryComponent.builder()
                .appModule(BikesServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * VehiclesServiceModule is also created inside the on-demand rental and car booking getters,
     * so changing its constructor affects all three call sites.
     */
    fun getVehiclesRepository(mApplication: LorsaLiaApplication): VehiclesRepository {
        val factory: VehiclesRepositoryComponent = DaggerVehiclesRepositoryComponent.builder()
                .appModule(VehiclesServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * The on-demand rental component takes four modules: its own, parking lots, vehicles and
     * account activities, each created here. If the component gains another required module,
     * Dagger's generated build() throws IllegalStateException at runtime until a matching builder
     * call is added.
     */
    fun getOnDemandCarRentalActionRepository(mApplication: LorsaLiaApplication): OnDemandCarRentalActionRepository {
        val factory: OnDemandCarRentalActionRepositoryComponent = DaggerOnDemandCarRentalActionRepositoryComponent.builder()
                .appModule(OnDemandCarRentalActionServiceModule(mApplication))
                .parkingLotModule(ParkingLotServiceModule(mApplication))
                .vehicleModule(VehiclesServiceModule(mApplication))
                .accountActivitiesModule(AccountActivitiesServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * The Bluetooth token repository follows the single-module pattern: its service module plus
     * appComponent.
     */
    fun getBluetoothTokenRepository(mApplication: LorsaLiaApplication): BluetoothTokenRepository {
        val factory: BluetoothTokenRepositoryComponent = DaggerBluetoothTokenRepositoryComponent.builder()
                .appModule(BluetoothTokenServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * Car booking combines its own module with the parking lot and vehicles modules, the same pair
     * the on-demand getter supplies, but without the account activities module.
     */
    fun getCarBookingRepository(mApplication: LorsaLiaApplication): CarBookingRepository {
        val factory: CarBookingRepositoryComponent = DaggerCarBookingRepositoryComponent.builder()
                .appModule(CarBookingServiceModule(mApplication))
                .parkingLotModule(ParkingLotServiceModule(mApplication))
                .vehicleModule(VehiclesServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * Car booking actions use only their own module, unlike car booking, which also needs parking
     * lots and vehicles.
     */
    fun getCarBookingActionsRepository(mApplication: LorsaLiaApplication): CarBookingActionRepository {
        val factory: CarBookingActionRepositoryComponent = DaggerCarBookingActionRepositoryComponent.builder()
                .appModule(CarBookingActionServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * Intermediate destinations use one module built from the application, plus appComponent.
     */
    fun getIntermediateDestinationRepository(mApplication: LorsaLiaApplication): IntermediateDestinationRepository {
        val factory: IntermediateDestinationRepositoryComponent = DaggerIntermediateDestinationRepositoryComponent.builder()
                .appModule(IntermediateDestinationServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return factory.make()
    }

    /**
     * The vehicle type component is built the same way: its own module, then appComponent, then
     * make().
     */
    fun getVehicleTypeRepository(mApplication: LorsaLiaApplication): VehicleTypeRepository {
        val vehicleTypeComponent: VehicleTypeRepositoryComponent = DaggerVehicleTypeRepositoryComponent.builder()
                .appModule(VehicleTypeServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return vehicleTypeComponent.make()
    }

    /**
     * ParkingLotServiceModule is created here for its own repository, and also inside the car
     * booking and on-demand getters. Each call makes a separate module instance.
     */
    fun getParkingLotRepository(mApplication: LorsaLiaApplication): ParkingLotRepository{
        val parkingLotComponent: ParkingLotRepositoryComponent = DaggerParkingLotRepositoryComponent.builder()
                .appModule(ParkingLotServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return parkingLotComponent.make()
    }

    /**
     * The account activities component also takes an OnDemandCarRentalActionServiceModule, while
     * the on-demand component takes an AccountActivitiesServiceModule. Both are created afresh on
     * each call, so this object passes no instances between the two repositories.
     */
    fun getAccountActivitiesRepository(mApplication: LorsaLiaApplication): AccountActivitiesRepository {
        val accountActivitiesComponent:AccountActivitiesRepositoryComponent = DaggerAccountActivitiesRepositoryComponent.builder()
                .appModule(AccountActivitiesServiceModule(mApplication))
                .onDemandCarRentalActionServiceModule(OnDemandCarRentalActionServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return accountActivitiesComponent.make()
    }

    /**
     * The environment settings module is built from the application and added through the same
     * appModule setter as the service modules.
     */
    fun getEnvironmentSettingsRepository(mApplication: LorsaLiaApplication): EnvironmentSettingsRepository {
        val environmentSettingsRepositoryComponent: EnvironmentSettingsRepositoryComponent = DaggerEnvironmentSettingsRepositoryComponent.builder()
                .appModule(EnvironmentSettingsModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return environmentSettingsRepositoryComponent.make()
    }

    /**
     * The feedback repository is built from FeedbackServiceModule plus appComponent, and a new
     * component is created on every call.
     */
    fun getFeedbackRepository(mApplication: LorsaLiaApplication): FeedbackRepository {
        val accountServiceComponent: FeedbackRepositoryComponent = DaggerFeedbackRepositoryComponent.builder()
                .appModule(FeedbackServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return accountServiceComponent.make()
    }

    /**
     * AccountModule fills the appModule slot for the account component.
     */
    fun getAccountRepository(mApplication: LorsaLiaApplication): AccountRepository {
        val accountServiceComponent:AccountRepositoryComponent = DaggerAccountRepositoryComponent.builder()
                .appModule(AccountModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return accountServiceComponent.make()
    }

    /**
     * The OpenID configuration repository is built from its module and appComponent on every call,
     * with no reuse between calls.
     */
    fun getOpenIDConfigurationRepository(mApplication: LorsaLiaApplication): OpenIDConfigurationRepository {
        val openIDConfigurationRepositoryComponent: OpenIDConfigurationRepositoryComponent = DaggerOpenIDConfigurationRepositoryComponent.builder()
                .appModule(OpenIDConfigurationModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return openIDConfigurationRepositoryComponent.make()
    }

    /**
     * App settings follow the single-module pattern: its service module, appComponent, build(),
     * then make().
     */
    fun getAppSettingsRepository(mApplication: LorsaLiaApplication): AppSettingsRepository {
        val appSettingsRepositoryComponent: AppSettingsRepositoryComponent = DaggerAppSettingsRepositoryComponent.builder()
                .appModule(AppSettingsServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return appSettingsRepositoryComponent.make()
    }

    /**
     * The charge points repository is built from its own module and appComponent, like the other
     * single-module getters.
     */
    fun getChargePointsRepository(mApplication: LorsaLiaApplication): ChargePointsRepository {
        val chargePointsRepositoryComponent: ChargePointsRepositoryComponent = DaggerChargePointsRepositoryComponent.builder()
                .appModule(ChargePointsServiceModule(mApplication))
                .appComponent(mApplication.appComponent)
                .build()
        return chargePointsRepositoryComponent.make()
    }
}
