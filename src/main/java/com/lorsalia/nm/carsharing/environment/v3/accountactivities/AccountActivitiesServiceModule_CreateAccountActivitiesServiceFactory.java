/*
 * Supplies AccountActivitiesService to Dagger by delegating to
 * AccountActivitiesServiceModule.createAccountActivitiesService(). This happens either through
 * get() on a factory holding one module or through the static helper, which the activities
 * component calls without constructing a factory.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory implements Factory<AccountActivitiesService> {
  private final AccountActivitiesServiceModule module;

  public AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory(
      AccountActivitiesServiceModule module) {
    this.module = module;
  }

  @Override
  public AccountActivitiesService get() {
    return createAccountActivitiesService(module);
  }

  public static AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory create(
      AccountActivitiesServiceModule module) {
    return new AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory(module);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below, so
   * the repository never receives a null service.
   */
  public static AccountActivitiesService createAccountActivitiesService(
      AccountActivitiesServiceModule instance) {
    return Preconditions.checkNotNull(instance.createAccountActivitiesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
