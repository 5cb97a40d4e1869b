/*
 * Builds ParkingLotRepository instances from an AppComponent and a ParkingLotServiceModule. A
 * builder collects both, and build() rejects either one when it is absent. make() then assembles a
 * new repository from three parts: the application, a service created by the module, and the
 * parking lot DAO exposed by the AppComponent.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerParkingLotRepositoryComponent implements ParkingLotRepositoryComponent {
  private final AppComponent appComponent;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private DaggerParkingLotRepositoryComponent(ParkingLotServiceModule parkingLotServiceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.parkingLotServiceModule = parkingLotServiceModuleParam;
  }

  public static ParkingLotRepositoryComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ParkingLotRepository make() {
    // Each call creates a new repository and a new service; a null application or DAO from the
    // AppComponent throws NullPointerException before the repository is constructed.
    return new ParkingLotRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements ParkingLotRepositoryComponent.Builder {
    private ParkingLotServiceModule parkingLotServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder appModule(ParkingLotServiceModule parkingLotServiceModule) {
      this.parkingLotServiceModule = Preconditions.checkNotNull(parkingLotServiceModule);
      return this;
    }

    @Override
    public ParkingLotRepositoryComponent build() {
      // The setters already reject null, so these checks only fire when a setter was skipped; the
      // IllegalStateException names the missing type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule, ParkingLotServiceModule.class);
      return new DaggerParkingLotRepositoryComponent(parkingLotServiceModule, appComponent);
    }
  }
}
