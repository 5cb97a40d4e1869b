/*
 * Assembles EnvironmentSettingsRepository objects from an AppComponent and an
 * EnvironmentSettingsModule. A Builder from builder() takes both through appComponent and
 * appModule, and build refuses to create the component until both are set. make then asks the
 * module for the remote EnvironmentSettingsService. It asks AppComponent for the application
 * object and six DAOs and passes all eight to the repository constructor in a fixed order.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEnvironmentSettingsRepositoryComponent implements EnvironmentSettingsRepositoryComponent {
  private final EnvironmentSettingsModule environmentSettingsModule;

  private final AppComponent appComponent;

  private DaggerEnvironmentSettingsRepositoryComponent(
      EnvironmentSettingsModule environmentSettingsModuleParam,  AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.environmentSettingsModule = environmentSettingsModuleParam;
  }

  public static EnvironmentSettingsRepositoryComponent.Builder builder() {
    return new DaggerEnvironmentSettingsRepositoryComponent.Builder();
  }

  @Override
  public EnvironmentSettingsRepository make() {
    // Arguments are evaluated left to right, so a null from an earlier AppComponent method throws
    // NullPointerException before later DAOs are requested. Every call yields a new repository and
    // a fresh call to the module's service method.
    return new EnvironmentSettingsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), 
        EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory.createEnvironmentSettingsService(environmentSettingsModule), Preconditions.checkNotNull(appComponent.environmentSettingsDao(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.actionsDao(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.actionsBookingDao(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.partnershipDao(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.p2pDao(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.userSuitabilityDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements EnvironmentSettingsRepositoryComponent.Builder {
    private EnvironmentSettingsModule environmentSettingsModule;

    private AppComponent appComponent;

    @Override
    public DaggerEnvironmentSettingsRepositoryComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at once, so the failure points at this call rather than at
      // build or make.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerEnvironmentSettingsRepositoryComponent.Builder appModule(
        EnvironmentSettingsModule environmentSettingsModuleParam) {
      this.environmentSettingsModule = Preconditions.checkNotNull(environmentSettingsModuleParam);
      return this;
    }

    @Override
    public EnvironmentSettingsRepositoryComponent build() {
      // Both checks throw IllegalStateException naming the unset type, which keeps the fields used
      // by make non-null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(environmentSettingsModule, EnvironmentSettingsModule.class);
      return new DaggerEnvironmentSettingsRepositoryComponent(environmentSettingsModule, appComponent);
    }
  }
}
