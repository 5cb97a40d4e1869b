/*
 * Assembles FeedbackRepository instances from an AppComponent and a FeedbackServiceModule. The
 * constructor is private, so instances come only through builder(). Both setters must be called
 * before build(); otherwise checkBuilderRequirement throws an IllegalStateException naming the
 * missing type. Each make() call then creates a new FeedbackRepository. The application comes from
 * appComponent.application() and the service from
 * FeedbackServiceModule_CreateFeedbackServiceFactory's static helper.
 */
package com.lorsalia.nm.carsharing.environment.feedback;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFeedbackRepositoryComponent implements FeedbackRepositoryComponent {
  private final FeedbackServiceModule feedbackServiceModule;

  private final AppComponent appComponent;

  private DaggerFeedbackRepositoryComponent(
      FeedbackServiceModule feedbackServiceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.feedbackServiceModule = feedbackServiceModuleParam;
  }

  public static FeedbackRepositoryComponent.Builder builder() {
    return new DaggerFeedbackRepositoryComponent.Builder();
  }

  @Override
  public FeedbackRepository make() {
    // Nothing is cached, so each call builds a new repository and asks the module for a new
    // service. A null application from appComponent throws a NullPointerException with the given
    // message.
    return new FeedbackRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), FeedbackServiceModule_CreateFeedbackServiceFactory.createFeedbackService(feedbackServiceModule));
  }

  /**
   * The Builder collects the two inputs. Repeated setter calls replace the earlier value.
   */
  private static final class Builder implements FeedbackRepositoryComponent.Builder {
    private FeedbackServiceModule feedbackServiceModule;

    private AppComponent appComponent;

    @Override
    public DaggerFeedbackRepositoryComponent.Builder appComponent(AppComponent appComponent) {
      // Passing null throws a NullPointerException immediately, rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerFeedbackRepositoryComponent.Builder appModule(FeedbackServiceModule appModule) {
      this.feedbackServiceModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public FeedbackRepositoryComponent build() {
      // Both checks run before construction, so a component never exists with a missing input.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(feedbackServiceModule, FeedbackServiceModule.class);
      return new DaggerFeedbackRepositoryComponent(feedbackServiceModule, appComponent);
    }
  }
}
