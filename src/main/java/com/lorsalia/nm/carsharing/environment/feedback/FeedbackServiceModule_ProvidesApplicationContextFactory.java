/*
 * Exposes the Context returned by FeedbackServiceModule.providesApplicationContext as a factory.
 * get() forwards to the static helper each time, and the helper refuses a null Context. The module
 * is the only state held.
 */
package com.lorsalia.nm.carsharing.environment.feedback;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackServiceModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final FeedbackServiceModule module;

  public FeedbackServiceModule_ProvidesApplicationContextFactory(FeedbackServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No Context is cached here. Each call asks the module again.
    return providesApplicationContext(module);
  }

  public static FeedbackServiceModule_ProvidesApplicationContextFactory create(
      FeedbackServiceModule module) {
    return new FeedbackServiceModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(FeedbackServiceModule instance) {
    // If the module returns null, this throws a NullPointerException instead of handing out a null
    // Context.
    return Preconditions.checkNotNull(instance.providesApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
