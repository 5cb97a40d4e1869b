/*
 * Builds the bikes component. The builder must receive both an AppComponent and a
 * BikesServiceModule before build succeeds. After that, each make call produces a new
 * BikesRepository from the application exposed by the AppComponent and a service requested from
 * the module at that moment.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBikesRepositoryComponent implements BikesRepositoryComponent {
    private static final class Builder implements BikesRepositoryComponent.Builder {

        private AppComponent appComponent;

        private BikesServiceModule bikesServiceModule;

        @Override
        public DaggerBikesRepositoryComponent.Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so a missing value is reported where it was passed in.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerBikesRepositoryComponent.Builder appModule(BikesServiceModule appModule) {
            this.bikesServiceModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public BikesRepositoryComponent build() {
            // If either setter was skipped, checkBuilderRequirement throws IllegalStateException
            // naming that type, so a half-configured component is never created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(bikesServiceModule, BikesServiceModule.class);
            // Argument order is module, then component, as the private constructor expects.
            return new DaggerBikesRepositoryComponent(bikesServiceModule, appComponent);
        }
    }

    private final AppComponent appComponent;

    private final BikesServiceModule bikesServiceModule;

    public static BikesRepositoryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public BikesRepository make() {
        // The null check on the application and the module factory's null check both run on every
        // call; the component caches nothing.
        return new BikesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), BikesServiceModule_CreateBikesServiceFactory.createBikesService(bikesServiceModule));
    }

    /**
     * Reachable only through Builder.build, which has already rejected null and missing values.
     */
    private DaggerBikesRepositoryComponent(BikesServiceModule appModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.bikesServiceModule = appModuleParam;

    }
}
