/*
 * Creates a FeedbackRepository from an application and a FeedbackService, each obtained from its
 * own provider. get() resolves both providers on every call and passes the results to newInstance,
 * which invokes the constructor directly.
 */
package com.lorsalia.nm.carsharing.environment.feedback;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<FeedbackService> remoteSourceProvider;

  public FeedbackRepository_Factory(Provider<LorsaLiaApplication> applicationProvider,
      Provider<FeedbackService> remoteSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The application provider is resolved before the service provider, in this order on each
    // call.
    return newInstance(applicationProvider.get(), remoteSourceProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<FeedbackService> remoteSourceProvider) {
    return new FeedbackRepository_Factory(applicationProvider, remoteSourceProvider);
  }

  /**
   * This helper applies no null checks to its arguments. They go straight to the
   * FeedbackRepository constructor.
   */
  public static FeedbackRepository newInstance(LorsaLiaApplication application,
      FeedbackService remoteSource) {
    return new FeedbackRepository(application, remoteSource);
  }
}
