/*
 * Assembles ChargePointsRepository objects from an AppComponent and a ChargePointsServiceModule.
 * Callers get a Builder from builder() and supply both parts through appComponent and appModule,
 * in either order. build fails unless both were set. make on the resulting component then creates
 * a repository from the application object exposed by AppComponent and the service created by the
 * module.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChargePointsRepositoryComponent implements ChargePointsRepositoryComponent {
  private final ChargePointsServiceModule chargePointsServiceModule;

  private final AppComponent appComponent;

  private DaggerChargePointsRepositoryComponent(
      ChargePointsServiceModule chargePointsServiceModuleParam,  AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.chargePointsServiceModule = chargePointsServiceModuleParam;
  }

  public static ChargePointsRepositoryComponent.Builder builder() {
    return new DaggerChargePointsRepositoryComponent.Builder();
  }

  @Override
  public ChargePointsRepository make() {
    // Each call builds a new repository and calls the module's service method again; a null
    // application from AppComponent throws NullPointerException before the constructor runs.
    return new ChargePointsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), 
        ChargePointsServiceModule_CreateChargePointsServiceFactory.createChargePointsService(chargePointsServiceModule));
  }

  private static final class Builder implements ChargePointsRepositoryComponent.Builder {
    private ChargePointsServiceModule chargePointsServiceModule;

    private AppComponent appComponent;

    @Override
    public DaggerChargePointsRepositoryComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerChargePointsRepositoryComponent.Builder appModule(
        ChargePointsServiceModule chargePointsServiceModuleParam) {
      this.chargePointsServiceModule = Preconditions.checkNotNull(chargePointsServiceModuleParam);
      return this;
    }

    @Override
    public ChargePointsRepositoryComponent build() {
      // Throws IllegalStateException naming the missing type if appComponent or appModule was
      // never called, which keeps make from seeing a null field.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(chargePointsServiceModule, ChargePointsServiceModule.class);
      return new DaggerChargePointsRepositoryComponent(chargePointsServiceModule, appComponent);
    }
  }
}
