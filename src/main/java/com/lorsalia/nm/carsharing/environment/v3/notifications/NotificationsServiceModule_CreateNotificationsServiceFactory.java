/*
 * Turns NotificationsServiceModule.createNotificationsService into a Factory. It works through
 * create() and get(), or through the static method that
 * DaggerNotificationsRepositoryComponent.make() uses. Every request calls the module again and
 * rejects a null service.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsServiceModule_CreateNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NotificationsServiceModule module;

  public NotificationsServiceModule_CreateNotificationsServiceFactory(NotificationsServiceModule module) {
    this.module = module;
  }

  @Override
  public NotificationsService get() {
    // A null service throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createNotificationsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationsServiceModule_CreateNotificationsServiceFactory create(NotificationsServiceModule module) {
    return new NotificationsServiceModule_CreateNotificationsServiceFactory(module);
  }

  /** Proxies {@link NotificationsServiceModule#createNotificationsService} */
  public static NotificationsService createNotificationsService(NotificationsServiceModule instance) {
    // Static form used by the component's make(). It uses the same null check, with no factory
    // instance.
    return Preconditions.checkNotNull(instance.createNotificationsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
