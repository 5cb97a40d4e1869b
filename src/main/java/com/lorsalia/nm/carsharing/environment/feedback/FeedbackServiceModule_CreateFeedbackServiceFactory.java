/*
 * Wraps FeedbackServiceModule.createFeedbackService as a factory. It needs only the module, since
 * that method takes no arguments, and it rejects a null service.
 * DaggerFeedbackRepositoryComponent.make calls the static helper directly rather than going
 * through an instance of this class.
 */
package com.lorsalia.nm.carsharing.environment.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackServiceModule_CreateFeedbackServiceFactory implements Factory<FeedbackService> {
  private final FeedbackServiceModule module;

  public FeedbackServiceModule_CreateFeedbackServiceFactory(FeedbackServiceModule module) {
    this.module = module;
  }

  @Override
  public FeedbackService get() {
    // Asks the module for a service on every call. This class keeps nothing between calls.
    return createFeedbackService(module);
  }

  public static FeedbackServiceModule_CreateFeedbackServiceFactory create(FeedbackServiceModule module) {
    return new FeedbackServiceModule_CreateFeedbackServiceFactory(module);
  }

  public static FeedbackService createFeedbackService(FeedbackServiceModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createFeedbackService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
