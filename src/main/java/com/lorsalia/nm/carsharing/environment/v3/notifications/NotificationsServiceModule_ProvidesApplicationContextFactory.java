/*
 * Turns NotificationsServiceModule.providesApplicationContext into a Factory<Context>, through
 * either get() or a static method. Each call goes to the module and refuses a null Context.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final NotificationsServiceModule module;

  public NotificationsServiceModule_ProvidesApplicationContextFactory(NotificationsServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No Context is stored here. Each call asks the module again, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationsServiceModule_ProvidesApplicationContextFactory create(NotificationsServiceModule module) {
    return new NotificationsServiceModule_ProvidesApplicationContextFactory(module);
  }

  /** Proxies {@link NotificationsServiceModule#providesApplicationContext} */
  public static Context providesApplicationContext(NotificationsServiceModule instance) {
    // Static variant with the same module call and null check as get().
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
