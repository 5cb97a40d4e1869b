/*
 * Builds CarBookingActionRepository instances from an AppComponent and a
 * CarBookingActionServiceModule. A caller gets a Builder, supplies both inputs and calls build.
 * make then takes the application and the booking DAO from the AppComponent and the service from
 * the module. It passes all three to CarBookingActionRepository_Factory.newInstance.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCarBookingActionRepositoryComponent implements CarBookingActionRepositoryComponent {
  private final CarBookingActionServiceModule carBookingActionServiceModule;

  private final AppComponent appComponent;

  private DaggerCarBookingActionRepositoryComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.carBookingActionServiceModule = builder.carBookingActionServiceModule;
  }

  public static CarBookingActionRepositoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new repository is made on every call. A null application or booking DAO from the
   * AppComponent throws with the given message.
   */
  @Override
  public CarBookingActionRepository make() {
    return CarBookingActionRepository_Factory.newInstance(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), CarBookingActionServiceModule_CreateCarBookingActionServiceFactory.createCarBookingActionService(carBookingActionServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements CarBookingActionRepositoryComponent.Builder {
    private CarBookingActionServiceModule carBookingActionServiceModule;
    private AppComponent appComponent;

    private Builder() {
    }
    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder appModule(CarBookingActionServiceModule appModule) {
      this.carBookingActionServiceModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Both inputs are required, and a skipped setter makes checkBuilderRequirement throw and name
     * the missing class. The setters above already reject null arguments when they are called.
     */
    @Override
    public CarBookingActionRepositoryComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(carBookingActionServiceModule, CarBookingActionServiceModule.class);
      return new DaggerCarBookingActionRepositoryComponent(this);
    }
  }
}
