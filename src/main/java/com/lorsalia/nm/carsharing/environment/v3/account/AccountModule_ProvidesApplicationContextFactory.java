/*
 * Supplies an Android Context to Dagger by calling AccountModule.providesApplicationContext(),
 * either on each get() of a factory bound to one module or through the static helper that takes
 * the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final AccountModule module;

  public AccountModule_ProvidesApplicationContextFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static AccountModule_ProvidesApplicationContextFactory create(AccountModule module) {
    return new AccountModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * A null result from the module fails here with NullPointerException instead of reaching an
   * injection site.
   */
  public static Context providesApplicationContext(AccountModule instance) {
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
