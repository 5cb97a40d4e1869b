/*
 * Builds the app settings component. Its builder collects an AppComponent and an
 * AppSettingsServiceModule, and build refuses to finish until both are set. make then creates a
 * new AppSettingsRepository on each call, taking the application from the AppComponent and asking
 * the module for the settings service each time; the component caches neither.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAppSettingsRepositoryComponent implements AppSettingsRepositoryComponent {
    private static final class Builder implements AppSettingsRepositoryComponent.Builder {

        private AppComponent appComponent;

        private AppSettingsServiceModule appSettingsServiceModule;

        @Override
        public DaggerAppSettingsRepositoryComponent.Builder appComponent(AppComponent appComponent) {
            // A null argument throws immediately, so the builder never holds a null that would
            // only surface later.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerAppSettingsRepositoryComponent.Builder appModule(AppSettingsServiceModule appModule) {
            this.appSettingsServiceModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public AppSettingsRepositoryComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when
            // its setter was never called. For example, setting only appModule makes this line
            // fail for AppComponent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(appSettingsServiceModule, AppSettingsServiceModule.class);
            // Passes the module first and the component second, matching the private constructor's
            // parameter order.
            return new DaggerAppSettingsRepositoryComponent(appSettingsServiceModule, appComponent);
        }
    }

    private final AppComponent appComponent;

    private final AppSettingsServiceModule appSettingsServiceModule;

    public static AppSettingsRepositoryComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public AppSettingsRepository make() {
        // Both checks run on every call. A null application fails here with the message instead of
        // inside the repository, and the service passes through the module factory's own null
        // check.
        return new AppSettingsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), AppSettingsServiceModule_CreateAppSettingsServiceFactory.createAppSettingsService(appSettingsServiceModule));
    }

    /**
     * Private, so instances come only from the builder, which has already verified both values.
     */
    private DaggerAppSettingsRepositoryComponent(AppSettingsServiceModule appModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.appSettingsServiceModule = appModuleParam;

    }
}
