/*
 * Assembles CarBookingRepository instances from an AppComponent and three service modules. Callers
 * go through builder(), set all four inputs and call build, which checks that none is missing
 * before copying them into the component. make then takes the application and the DAOs from the
 * AppComponent and the remote services from the modules. It passes all seven to
 * CarBookingRepository_Factory.newInstance. The component holds only those four references and
 * keeps no repository between calls.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking;

import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule_CreateParkingLotServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule_CreateVehiclesServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerCarBookingRepositoryComponent implements CarBookingRepositoryComponent {
  private final CarBookingServiceModule carBookingServiceModule;

  private final AppComponent appComponent;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private final VehiclesServiceModule vehiclesServiceModule;

  /**
   * The Builder has already passed the checks in build, so all four fields are non-null from here
   * on.
   */
  private DaggerCarBookingRepositoryComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.carBookingServiceModule = builder.carBookingServiceModule;
    this.parkingLotServiceModule = builder.parkingLotServiceModule;
    this.vehiclesServiceModule = builder.vehiclesServiceModule;
  }

  public static CarBookingRepositoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the AppComponent and the modules again and builds a fresh repository. A null
   * from any of the four AppComponent methods throws with the given message, and the module
   * factory helpers apply the same rule to the services.
   */
  @Override
  public CarBookingRepository make() {
    return CarBookingRepository_Factory.newInstance(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), CarBookingServiceModule_CreateCarBookingServiceFactory.createCarBookingService(carBookingServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.intermediateDestinationDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements CarBookingRepositoryComponent.Builder {
    private CarBookingServiceModule carBookingServiceModule;

    private AppComponent appComponent;

    private ParkingLotServiceModule parkingLotServiceModule;

    private VehiclesServiceModule vehiclesServiceModule;

    private Builder() {
    }
    /**
     * Each setter rejects null at once and returns the builder so that calls can be chained.
     * Calling a setter twice keeps only the last value.
     */
    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder appModule(CarBookingServiceModule appModule) {
      this.carBookingServiceModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder parkingLotModule(ParkingLotServiceModule module) {
      this.parkingLotServiceModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder vehicleModule(
        VehiclesServiceModule module) {
      this.vehiclesServiceModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * All four inputs are required. If any setter was skipped, checkBuilderRequirement throws and
     * names the missing type. For example, omitting vehicleModule fails here with
     * VehiclesServiceModule rather than later inside make.
     */
    @Override
    public CarBookingRepositoryComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(carBookingServiceModule, CarBookingServiceModule.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule, ParkingLotServiceModule.class);
      Preconditions.checkBuilderRequirement(vehiclesServiceModule, VehiclesServiceModule.class);
      return new DaggerCarBookingRepositoryComponent(this);
    }
  }
}
