/*
 * Supplies an Android Context to Dagger from
 * AccountActivitiesServiceModule.providesApplicationContext(), either through get() on a factory
 * bound to one module or through a static helper that takes the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountActivitiesServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final AccountActivitiesServiceModule module;

  public AccountActivitiesServiceModule_ProvidesApplicationContextFactory(
      AccountActivitiesServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static AccountActivitiesServiceModule_ProvidesApplicationContextFactory create(
      AccountActivitiesServiceModule module) {
    return new AccountActivitiesServiceModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * Rejects a null Context from the module with NullPointerException, so every Context returned
   * here is non-null.
   */
  public static Context providesApplicationContext(AccountActivitiesServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
