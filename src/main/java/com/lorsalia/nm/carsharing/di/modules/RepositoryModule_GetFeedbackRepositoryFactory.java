/*
 * Dagger factory binding FeedbackRepository. get() resolves the application, and the static method
 * runs the module method and stops a null result from being handed on. create builds the same
 * factory as the constructor, and no repository is stored here.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeedbackRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  /**
   * Consulted on every get(), so the application is obtained only when a repository is asked for.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetFeedbackRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackRepository get() {
    return getFeedbackRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetFeedbackRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetFeedbackRepositoryFactory(module, applicationProvider);
  }

  public static FeedbackRepository getFeedbackRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getFeedbackRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
