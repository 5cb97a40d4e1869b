/*
 * Builds OnDemandCarRentalActionRepository objects from five sources set on a Builder: the
 * AppComponent and four service modules (on-demand rental, parking lot, vehicles, account
 * activities). build() checks that all five were set and then stores them in a component. Each
 * make() call creates a new repository. It uses a new service from each module and takes the
 * application and three DAOs (on-demand, booking, parking lot) from the AppComponent. Each value
 * taken from the AppComponent is checked for null. Nothing is cached, so repositories created by
 * separate make() calls get separate service objects.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction;

import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule_CreateParkingLotServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule_CreateVehiclesServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerOnDemandCarRentalActionRepositoryComponent implements OnDemandCarRentalActionRepositoryComponent {
  /**
   * Source of the application and the on-demand, booking and parking-lot DAOs. make() asks it for
   * each of these on every call.
   */
  private final AppComponent appComponent;

  /**
   * These four modules are read only in make(), where each one creates a service for the new
   * repository.
   */
  private final OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private final VehiclesServiceModule vehiclesServiceModule;

  private final AccountActivitiesServiceModule accountActivitiesServiceModule;

  private DaggerOnDemandCarRentalActionRepositoryComponent(
      OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModuleParam,
      ParkingLotServiceModule parkingLotServiceModuleParam,
      VehiclesServiceModule vehiclesServiceModuleParam,
      AccountActivitiesServiceModule accountActivitiesServiceModuleParam,
      AppComponent appComponentParam) {
    // The parameters arrive in a different order from the fields. The assignments are by name, so
    // the order does not matter here.
    this.appComponent = appComponentParam;
    this.onDemandCarRentalActionServiceModule = onDemandCarRentalActionServiceModuleParam;
    this.parkingLotServiceModule = parkingLotServiceModuleParam;
    this.vehiclesServiceModule = vehiclesServiceModuleParam;
    this.accountActivitiesServiceModule = accountActivitiesServiceModuleParam;
  }

  /**
   * Entry point. Every setter on the returned Builder must be called before build().
   */
  public static OnDemandCarRentalActionRepositoryComponent.Builder builder() {
    return new DaggerOnDemandCarRentalActionRepositoryComponent.Builder();
  }

  @Override
  public OnDemandCarRentalActionRepository make() {
    // The eight arguments must match the repository constructor's order: application, on-demand
    // service, parking-lot service, vehicles service, on-demand DAO, account-activities service,
    // booking DAO, parking-lot DAO. The services and DAOs are interleaved, not grouped. A null
    // from any AppComponent getter throws a NullPointerException, and so does a null from any
    // service method, inside its factory. Either way the repository is not created.
    return new OnDemandCarRentalActionRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory.createOnDemandCarRentalActionService(onDemandCarRentalActionServiceModule), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule), Preconditions.checkNotNull(appComponent.onDemandDao(), "Cannot return null from a non-@Nullable component method"), AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory.createAccountActivitiesService(accountActivitiesServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements OnDemandCarRentalActionRepositoryComponent.Builder {
    private AppComponent appComponent;

    private OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

    private ParkingLotServiceModule parkingLotServiceModule;

    private VehiclesServiceModule vehiclesServiceModule;

    private AccountActivitiesServiceModule accountActivitiesServiceModule;

    @Override
    public DaggerOnDemandCarRentalActionRepositoryComponent.Builder appComponent(AppComponent appComponentParam) {
      // Null is rejected immediately with a NullPointerException. A repeated call keeps the last
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerOnDemandCarRentalActionRepositoryComponent.Builder appModule(
        OnDemandCarRentalActionServiceModule appModuleParam) {
      // The setter named appModule stores the OnDemandCarRentalActionServiceModule, not an
      // application module.
      this.onDemandCarRentalActionServiceModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    @Override
    public DaggerOnDemandCarRentalActionRepositoryComponent.Builder parkingLotModule(
        ParkingLotServiceModule parkingLotModuleParam) {
      // Stores the parking-lot service module. Null throws a NullPointerException here, not at
      // build().
      this.parkingLotServiceModule = Preconditions.checkNotNull(parkingLotModuleParam);
      return this;
    }

    @Override
    public DaggerOnDemandCarRentalActionRepositoryComponent.Builder vehicleModule(
        VehiclesServiceModule vehicleModuleParam) {
      // Stores the vehicles service module. Null throws a NullPointerException immediately.
      this.vehiclesServiceModule = Preconditions.checkNotNull(vehicleModuleParam);
      return this;
    }

    @Override
    public DaggerOnDemandCarRentalActionRepositoryComponent.Builder accountActivitiesModule(
        AccountActivitiesServiceModule accountActivitiesModuleParam) {
      // Stores the account-activities service module. Null throws a NullPointerException
      // immediately.
      this.accountActivitiesServiceModule = Preconditions.checkNotNull(accountActivitiesModuleParam);
      return this;
    }

    @Override
    public OnDemandCarRentalActionRepositoryComponent build() {
      // The five checks run in order, so the first missing dependency decides which class the
      // IllegalStateException names. For example, if both the AppComponent and the parking-lot
      // module are missing, only AppComponent is reported.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(onDemandCarRentalActionServiceModule, OnDemandCarRentalActionServiceModule.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule, ParkingLotServiceModule.class);
      Preconditions.checkBuilderRequirement(vehiclesServiceModule, VehiclesServiceModule.class);
      Preconditions.checkBuilderRequirement(accountActivitiesServiceModule, AccountActivitiesServiceModule.class);
      // The modules go first, in the constructor's order, and the AppComponent goes last.
      return new DaggerOnDemandCarRentalActionRepositoryComponent(onDemandCarRentalActionServiceModule, parkingLotServiceModule, vehiclesServiceModule, accountActivitiesServiceModule, appComponent);
    }
  }
}
