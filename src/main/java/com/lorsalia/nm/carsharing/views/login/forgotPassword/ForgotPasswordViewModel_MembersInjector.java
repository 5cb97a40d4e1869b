/*
 * Sets the single AppSettingsRepository field of a ForgotPasswordViewModel, taking the value from
 * a javax.inject Provider each time injectMembers is called.
 */
package com.lorsalia.nm.carsharing.views.login.forgotPassword;

import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"javadoc","unchecked"})
public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public ForgotPasswordViewModel_MembersInjector(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new ForgotPasswordViewModel_MembersInjector(appSettingsRepositoryProvider);
  }

  // Asks the Provider once per call; a null instance throws a NullPointerException when the field
  // is written.
  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
  }

  // Usable without a Provider; it assigns the field directly, so the field must be reachable from
  // this package.
  public static void injectAppSettingsRepository(ForgotPasswordViewModel instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }
}
