/*
 * Builds NotificationsRepository objects from an AppComponent and a NotificationsServiceModule.
 * builder() returns a Builder. Both dependencies must be set before build(), or build() throws.
 * Each make() call creates a new repository from the AppComponent's application and a new service
 * from the module, and checks both for null.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNotificationsRepositoryComponent implements NotificationsRepositoryComponent {
  private final AppComponent appComponent;

  private final NotificationsServiceModule notificationsServiceModule;

  private DaggerNotificationsRepositoryComponent(
      NotificationsServiceModule notificationsServiceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.notificationsServiceModule = notificationsServiceModuleParam;
  }

  public static NotificationsRepositoryComponent.Builder builder() {
    return new DaggerNotificationsRepositoryComponent.Builder();
  }

  @Override
  public NotificationsRepository make() {
    // The application comes first and the service second, matching the repository constructor. A
    // null application from the AppComponent throws a NullPointerException here.
    return new NotificationsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), NotificationsServiceModule_CreateNotificationsServiceFactory.createNotificationsService(notificationsServiceModule));
  }

  private static final class Builder implements NotificationsRepositoryComponent.Builder {
    private AppComponent appComponent;

    private NotificationsServiceModule notificationsServiceModule;

    @Override
    public DaggerNotificationsRepositoryComponent.Builder appComponent(AppComponent appComponentParam) {
      // Null is rejected immediately with a NullPointerException. A repeated call overwrites the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerNotificationsRepositoryComponent.Builder appModule(
        NotificationsServiceModule appModuleParam) {
      // The setter named appModule holds the NotificationsServiceModule that make() uses for every
      // repository.
      this.notificationsServiceModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    @Override
    public NotificationsRepositoryComponent build() {
      // Throws an IllegalStateException naming AppComponent or NotificationsServiceModule if
      // either setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(notificationsServiceModule, NotificationsServiceModule.class);
      // The module is passed before the AppComponent, matching the private constructor's parameter
      // order.
      return new DaggerNotificationsRepositoryComponent(notificationsServiceModule, appComponent);
    }
  }
}
