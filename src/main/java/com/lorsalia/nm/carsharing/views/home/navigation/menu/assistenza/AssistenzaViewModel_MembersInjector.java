/*
 * Sets three repository fields on an existing AssistenzaViewModel. The injector stores one
 * Provider per field at construction. injectMembers pulls a value from each, feedback first, then
 * account activities, then environment settings, and passes each one to a static setter that
 * assigns the field directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza;

import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistenzaViewModel_MembersInjector implements MembersInjector<AssistenzaViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  // Supplies the AccountActivitiesRepository under the shorter name activities, which the setter
  // and the view model field also use, so a rename must change all three.
  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  public AssistenzaViewModel_MembersInjector(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  public static MembersInjector<AssistenzaViewModel> create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new AssistenzaViewModel_MembersInjector(feedbackRepositoryProvider, activitiesRepositoryProvider, environmentSettingsRepositoryProvider);
  }

  // If a later get() throws, the fields set before it remain set, which can leave the instance
  // half-injected. For example, a failure in the environment settings provider leaves feedback and
  // activities already assigned.
  @Override
  public void injectMembers(AssistenzaViewModel instance) {
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
  }

  public static void injectFeedbackRepository(AssistenzaViewModel instance,
      FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  public static void injectActivitiesRepository(AssistenzaViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    // This is a direct assignment with no check, so the view model's field must not be private,
    // and it receives null if null is passed.
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectEnvironmentSettingsRepository(AssistenzaViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }
}
