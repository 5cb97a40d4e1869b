/*
 * Assembles an AccountActivitiesRepository from a parent AppComponent and two modules, one for the
 * account-activities service and one for the on-demand rental action service. The builder must
 * receive all three before build(), which stores them in final fields. Each make() call gets both
 * services from the modules through their factories' static helpers, and the application and three
 * DAOs from the app component. It returns a new repository each time, with no caching.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerAccountActivitiesRepositoryComponent implements AccountActivitiesRepositoryComponent {
  private final AppComponent appComponent;

  /**
   * The modules are kept as instances because make() calls their methods each time rather than
   * holding on to the services they return.
   */
  private final AccountActivitiesServiceModule accountActivitiesServiceModule;

  private final OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

  private DaggerAccountActivitiesRepositoryComponent(
      AccountActivitiesServiceModule accountActivitiesServiceModule,
      OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.accountActivitiesServiceModule = accountActivitiesServiceModule;
    this.onDemandCarRentalActionServiceModule = onDemandCarRentalActionServiceModule;
  }

  public static AccountActivitiesRepositoryComponent.Builder builder() {
    return new DaggerAccountActivitiesRepositoryComponent.Builder();
  }

  @Override
  public AccountActivitiesRepository make() {
    // Every value from the app component is null-checked here, and the two services are checked
    // inside the static helpers. Arguments are evaluated left to right, so any null throws
    // NullPointerException before the constructor runs.
    return new AccountActivitiesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory.createAccountActivitiesService(accountActivitiesServiceModule), OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory.createOnDemandCarRentalActionService(onDemandCarRentalActionServiceModule), Preconditions.checkNotNull(appComponent.pushNotificationsBeanOutputDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.onDemandDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements AccountActivitiesRepositoryComponent.Builder {
    private AccountActivitiesServiceModule accountActivitiesServiceModule;

    private AppComponent appComponent;

    private OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

    @Override
    public DaggerAccountActivitiesRepositoryComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appModule(...) stores the account-activities service module, and passing null throws
     * NullPointerException immediately.
     */
    @Override
    public DaggerAccountActivitiesRepositoryComponent.Builder appModule(
        AccountActivitiesServiceModule accountActivitiesServiceModule) {
      this.accountActivitiesServiceModule = Preconditions.checkNotNull(accountActivitiesServiceModule);
      return this;
    }

    @Override
    public DaggerAccountActivitiesRepositoryComponent.Builder onDemandCarRentalActionServiceModule(
        OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule) {
      this.onDemandCarRentalActionServiceModule = Preconditions.checkNotNull(onDemandCarRentalActionServiceModule);
      return this;
    }

    @Override
    public AccountActivitiesRepositoryComponent build() {
      // build() checks the three dependencies in this order and throws IllegalStateException for
      // the first one left unset. For example, a builder given only appComponent and appModule
      // fails on OnDemandCarRentalActionServiceModule.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(accountActivitiesServiceModule, AccountActivitiesServiceModule.class);
      Preconditions.checkBuilderRequirement(onDemandCarRentalActionServiceModule, OnDemandCarRentalActionServiceModule.class);
      // The constructor takes the service module, then the rental module, then the app component,
      // which is a different order from the builder's fields. The arguments are passed by position
      // to match.
      return new DaggerAccountActivitiesRepositoryComponent(accountActivitiesServiceModule, onDemandCarRentalActionServiceModule, appComponent);
    }
  }
}
