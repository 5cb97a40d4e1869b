/*
 * Supplies each repository to the application's Dagger graph by building a dedicated generated
 * component for that repository and asking it for the object. Every provider follows the same
 * path: create the repository's service module around the LorsaLiaApplication instance, attach
 * application.appComponent as the shared parent dependency, build the component and call make() on
 * it. Because every provider is @Singleton, the graph that installs this module runs each builder
 * at most once per graph instance and hands the same repository to every later request. Three
 * providers attach extra service modules as well. Each extra module is a fresh instance, not the
 * one used by the provider of that module's own repository.
 */
package com.lorsalia.nm.carsharing.di.modules

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.feedback.DaggerFeedbackRepositoryComponent
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackServiceModule
import com.lorsalia.nm.carsharing.environment.v3.account.AccountModule
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.account.DaggerAccountRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.DaggerAccountActivitiesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.appsettings.DaggerAppSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.bikes.DaggerBikesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenServiceModule
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.DaggerBluetoothTokenRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingServiceModule
import com.lorsalia.nm.carsharing.environment.v3.carbooking.DaggerCarBookingRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.DaggerCarBookingActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.DaggerChargePointsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.DaggerEnvironmentSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsModule
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.DaggerIntermediateDestinationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationServiceModule
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.DaggerOnDemandCarRentalActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.openid.DaggerOpenIDConfigurationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationModule
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.DaggerParkingLotRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.DaggerVehiclesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.DaggerVehicleTypeRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeServiceModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no fields. The application instance reaches every provider as a parameter resolved from
 * the installing graph, so the class keeps no state between calls.
 */
@Module
class RepositoryModule {
    /**
     * This is the pattern the providers below repeat. BikesServiceModule and the bike component
     * are created inside this call, and nothing keeps a reference to them beyond the repository
     * that make() returns.
     */
    @Provides
    @Singleton
    fun getBikeRepository(application: LorsaLiaApplication) : BikesRepository {
        // The builder setters are generated from the component's declaration, so renaming or
        // removing a module or dependency there breaks this chain at compile time rather than at
        // run time.
        return DaggerBikesRepositoryComponent.builder()
            .appModule(BikesServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    /**
     * Same shape as getBikeRepository. FeedbackServiceModule comes from the feedback package
     * rather than v3 but is wired through the identical appModule and appComponent setters.
     */
    @Provides
    @Singleton
    fun getFeedbackRepository(application: LorsaLiaApplication) : FeedbackRepository {
        return DaggerFeedbackRepositoryComponent.builder()
            .appModule(FeedbackServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    @Provides
    @Singleton
    fun getChargePointsRepository(application: LorsaLiaApplication) : ChargePointsRepository {
        return DaggerChargePointsRepositoryComponent.builder()
            .appModule(ChargePointsServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    @Provides
    @Singleton
    fun getAppSettingsRepository(application: LorsaLiaApplication) : AppSettingsRepository {
        return DaggerAppSettingsRepositoryComponent.builder()
            .appModule(AppSettingsServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    @Provides
    @Singleton
    fun getOpenIDConfigurationRepository(application: LorsaLiaApplication) : OpenIDConfigurationRepository {
        return DaggerOpenIDConfigurationRepositoryComponent.builder()
            .appModule(OpenIDConfigurationModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    @Provides
    @Singleton
    fun getAccountRepository(application: LorsaLiaApplication) : AccountRepository {
        return DaggerAccountRepositoryComponent.builder()
            .appModule(AccountModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    @Provides
    @Singleton
    fun getEnvironmentSettingsRepository(application: LorsaLiaApplication) : EnvironmentSettingsRepository {
        return DaggerEnvironmentSettingsRepositoryComponent.builder()
            .appModule(EnvironmentSettingsModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    /**
     * Besides its own module, this component also receives an
     * OnDemandCarRentalActionServiceModule. That instance is created here and is separate from the
     * one built in getOnDemandCarRentalActionRepository, so anything it constructs inside this
     * component is not the object held by that other graph.
     */
    @Provides
    @Singleton
    fun getAccountActivitiesRepository(application: LorsaLiaApplication) : AccountActivitiesRepository {
        return DaggerAccountActivitiesRepositoryComponent.builder()
            .appModule(AccountActivitiesServiceModule(application))
            .appComponent(application.appComponent)
            .onDemandCarRentalActionServiceModule(OnDemandCarRentalActionServiceModule(application))
            .build().make()
    }

    /**
     * ParkingLotServiceModule is constructed here and again in getCarBookingRepository and
     * getOnDemandCarRentalActionRepository. A change to its constructor has to be made in all
     * three places.
     */
    @Provides
    @Singleton
    fun getParkingLotRepository(application: LorsaLiaApplication) : ParkingLotRepository {
        return DaggerParkingLotRepositoryComponent.builder()
            .appModule(ParkingLotServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    @Provides
    @Singleton
    fun getVehicleTypeRepository(application: LorsaLiaApplication) : VehicleTypeRepository {
        return DaggerVehicleTypeRepositoryComponent.builder()
            .appModule(VehicleTypeServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    /**
     * Wired from three service modules: its own, ParkingLotServiceModule and
     * VehiclesServiceModule. The latter two are fresh instances, so whatever they construct inside
     * this component is distinct from what the graphs behind getParkingLotRepository and
     * getVehiclesRepository construct, even though all of them reach the same application and
     * appComponent.
     */
    @Provides
    @Singleton
    fun getCarBookingRepository(application: LorsaLiaApplication) : CarBookingRepository {
        return DaggerCarBookingRepositoryComponent.builder()
            .appModule(CarBookingServiceModule(application))
            .appComponent(application.appComponent)
            .parkingLotModule(ParkingLotServiceModule(application))
            .vehicleModule(VehiclesServiceModule(application))
            .build().make()
    }

    /**
     * Single-module case again. Only the module class and component type differ from
     * getBikeRepository.
     */
    @Provides
    @Singleton
    fun getIntermediateDestinationRepository(application: LorsaLiaApplication) : IntermediateDestinationRepository {
        return DaggerIntermediateDestinationRepositoryComponent.builder()
            .appModule(IntermediateDestinationServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    /**
     * Dagger binds this provider by its return type, CarBookingActionRepository. The method name
     * plays no part in lookup, so renaming it changes no injection site.
     */
    @Provides
    @Singleton
    fun getCarBookingActionsRepository(application: LorsaLiaApplication) : CarBookingActionRepository {
        return DaggerCarBookingActionRepositoryComponent.builder()
            .appModule(CarBookingActionServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    /**
     * Same single-module path. If build() or make() throws, the singleton holder stores nothing,
     * and the next request runs this builder again.
     */
    @Provides
    @Singleton
    fun getBluetoothTokenRepository(application: LorsaLiaApplication) : BluetoothTokenRepository {
        return DaggerBluetoothTokenRepositoryComponent.builder()
            .appModule(BluetoothTokenServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

    /**
     * This is the widest wiring, with four modules. AccountActivitiesServiceModule is paired with
     * this rental-action module here, while getAccountActivitiesRepository pairs the two the other
     * way round. The two component graphs therefore each carry their own instance of the other's
     * module and do not share module instances.
     */
    @Provides
    @Singleton
    fun getOnDemandCarRentalActionRepository(application: LorsaLiaApplication) : OnDemandCarRentalActionRepository {
        return DaggerOnDemandCarRentalActionRepositoryComponent.builder()
            .appModule(OnDemandCarRentalActionServiceModule(application))
            .appComponent(application.appComponent)
            .parkingLotModule(ParkingLotServiceModule(application))
            .vehicleModule(VehiclesServiceModule(application))
            .accountActivitiesModule(AccountActivitiesServiceModule(application))
            .build().make()
    }

    /**
     * Vehicles get their own singleton here, yet VehiclesServiceModule is also built inside the
     * car booking and on-demand rental components. Edits to that module's constructor therefore
     * touch three providers.
     */
    @Provides
    @Singleton
    fun getVehiclesRepository(application: LorsaLiaApplication) : VehiclesRepository {
        return DaggerVehiclesRepositoryComponent.builder()
            .appModule(VehiclesServiceModule(application))
            .appComponent(application.appComponent)
            .build().make()
    }

}
