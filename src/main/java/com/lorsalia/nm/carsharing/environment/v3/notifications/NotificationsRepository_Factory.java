/*
 * Supplies NotificationsRepository objects through Dagger's Factory interface, using a Provider
 * for the application and one for the remote service. get() resolves both Providers on every call
 * and builds a new repository. create() wraps the constructor. newInstance() builds from values
 * that are already resolved.
 */
package com.lorsalia.nm.carsharing.environment.v3.notifications;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<NotificationsService> remoteSourceProvider;

  public NotificationsRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<NotificationsService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Both Providers are read in constructor order, and their results are passed on without null
    // checks.
    return new NotificationsRepository(applicationProvider.get(), remoteSourceProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<NotificationsService> remoteSourceProvider) {
    return new NotificationsRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  /** Proxies {@link NotificationsRepository#NotificationsRepository} */
  public static NotificationsRepository newInstance(
      LorsaLiaApplication application, NotificationsService remoteSource) {
    // Skips the Providers and passes the given values straight to the repository constructor.
    return new NotificationsRepository(application, remoteSource);
  }
}
