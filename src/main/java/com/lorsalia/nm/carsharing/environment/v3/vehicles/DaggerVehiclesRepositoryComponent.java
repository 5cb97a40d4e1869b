/*
 * Assembles a VehiclesRepository from two inputs supplied through a builder: an AppComponent that
 * provides the application and the booking DAO, and a VehiclesServiceModule that creates the
 * remote vehicles service. A caller gets a Builder from builder(), sets both inputs, calls
 * build(), then calls make() whenever it needs a repository. The component caches nothing, so each
 * make() asks the module for a new service and the app component for its values again.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerVehiclesRepositoryComponent implements VehiclesRepositoryComponent {
    /**
     * Source of the application and booking DAO; fixed once build() succeeds.
     */
    private final AppComponent appComponent;
    @SuppressWarnings("unchecked")
    private final VehiclesServiceModule vehiclesServiceModule;

    @SuppressWarnings("unchecked")
    private DaggerVehiclesRepositoryComponent(VehiclesServiceModule vehiclesServiceModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.vehiclesServiceModule = vehiclesServiceModuleParam;
    }

    public static VehiclesRepositoryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public VehiclesRepository make() {
        // Arguments are resolved in constructor order (application, service, DAO); a null from
        // either AppComponent method stops construction here with the given message.
        return new VehiclesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule),Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"));
    }

    private static final class Builder implements VehiclesRepositoryComponent.Builder {
        private AppComponent appComponent;
        @SuppressWarnings("unchecked")
        private VehiclesServiceModule vehiclesServiceModule;

        private Builder() {}

        @Override
        @SuppressWarnings("unchecked")
        public DaggerVehiclesRepositoryComponent.Builder appComponent(AppComponent appComponent) {
            // A null is rejected at the setter, so the error points at the caller instead of
            // surfacing later in build().
            this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the VehiclesServiceModule; calling it twice keeps only the last module.
         */
        @Override
        @SuppressWarnings("unchecked")
        public DaggerVehiclesRepositoryComponent.Builder appModule(VehiclesServiceModule appModule) {
            this.vehiclesServiceModule = Preconditions.<VehiclesServiceModule>checkNotNull(appModule);
            return this;
        }

        @Override
        public VehiclesRepositoryComponent build() {
            // build() refuses to finish if either setter was skipped, reporting the missing class
            // by name.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(vehiclesServiceModule, VehiclesServiceModule.class);
            // The constructor takes the module first and the app component second, the reverse of
            // the setter order.
            return new DaggerVehiclesRepositoryComponent(vehiclesServiceModule, appComponent);
        }
    }
}
