/*
 * Assembles a VehicleTypeRepository from an AppComponent, which provides the application and the
 * vehicle type DAO, and a VehicleTypeServiceModule, which creates the remote vehicle type service.
 * Both inputs must be given to the Builder before build(); after that make() can be called any
 * number of times. Nothing is cached between calls, so each make() builds a new repository around
 * a new service from the module and values fetched again from the app component.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerVehicleTypeRepositoryComponent implements VehicleTypeRepositoryComponent {
    /**
     * Supplies the application and vehicle type DAO for every make() call.
     */
    private final AppComponent appComponent;
    @SuppressWarnings("unchecked")
    private final VehicleTypeServiceModule vehicleTypeServiceModule;

    @SuppressWarnings("unchecked")
    private DaggerVehicleTypeRepositoryComponent(VehicleTypeServiceModule vehicleTypeServiceModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.vehicleTypeServiceModule = vehicleTypeServiceModuleParam;
    }

    public static VehicleTypeRepositoryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public VehicleTypeRepository make() {
        // Evaluated left to right: application, then service, then DAO; a null from either
        // AppComponent method fails at once with the given message.
        return new VehicleTypeRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),VehicleTypeServiceModule_CreateVehicleTypeServiceFactory.createVehicleTypeService(vehicleTypeServiceModule),Preconditions.checkNotNull(appComponent.vehicleTypeDao(), "Cannot return null from a non-@Nullable component method"));
    }

    private static final class Builder implements VehicleTypeRepositoryComponent.Builder {
        private AppComponent appComponent;
        @SuppressWarnings("unchecked")
        private VehicleTypeServiceModule vehicleTypeServiceModule;

        private Builder() {}

        @Override
        @SuppressWarnings("unchecked")
        public DaggerVehicleTypeRepositoryComponent.Builder appComponent(AppComponent appComponent) {
            // Null is refused here so that a bad argument is reported at the point of the call.
            this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite the name appModule, this setter stores the VehicleTypeServiceModule; a second
         * call replaces the first.
         */
        @Override
        @SuppressWarnings("unchecked")
        public DaggerVehicleTypeRepositoryComponent.Builder appModule(VehicleTypeServiceModule appModule) {
            this.vehicleTypeServiceModule = Preconditions.<VehicleTypeServiceModule>checkNotNull(appModule);
            return this;
        }

        @Override
        public VehicleTypeRepositoryComponent build() {
            // Each required input is checked separately, so a missing one fails build() with an
            // error naming its class.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(vehicleTypeServiceModule, VehicleTypeServiceModule.class);
            // Argument order is module then app component, unlike the order the setters appear in.
            return new DaggerVehicleTypeRepositoryComponent(vehicleTypeServiceModule, appComponent);
        }
    }
}
