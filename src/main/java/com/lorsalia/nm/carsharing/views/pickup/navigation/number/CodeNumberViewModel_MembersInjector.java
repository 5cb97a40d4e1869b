/*
 * Assigns the six repository fields of a CodeNumberViewModel, including the account repository,
 * which the condition screen's injector does not set. create or the constructor takes the
 * providers once and keeps them in final fields. Every injectMembers call asks each provider for a
 * value with get and passes it to one static setter per field, in this order: charge points,
 * environment settings, car booking actions, account, account activities, on-demand rental
 * actions. The injector keeps nothing else, so calling injectMembers again reassigns all six
 * fields with new get results.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeNumberViewModel_MembersInjector implements MembersInjector<CodeNumberViewModel> {
  /**
   * The order of these fields has no effect. Injection order comes only from the sequence of calls
   * in injectMembers.
   */
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<CarBookingActionRepository> carBookingActionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  public CodeNumberViewModel_MembersInjector(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    // A null provider is accepted here and fails with NullPointerException only when injectMembers
    // calls get on it.
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.carBookingActionRepositoryProvider = carBookingActionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * The arguments are positional and forwarded unchanged. Since each one has its own Provider
   * type, a mix-up is caught at compile time.
   */
  public static MembersInjector<CodeNumberViewModel> create(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new CodeNumberViewModel_MembersInjector(chargePointsRepositoryProvider, environmentSettingsRepositoryProvider, carBookingActionRepositoryProvider, accountRepositoryProvider, activitiesRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  @Override
  public void injectMembers(CodeNumberViewModel instance) {
    // Each get runs right before its own assignment, so a throwing provider leaves the earlier
    // fields set and the later ones untouched.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectCarBookingActionRepository(instance, carBookingActionRepositoryProvider.get());
    // The account repository is obtained between car booking actions and account activities.
    // Reordering these lines changes which fields end up set if a provider throws.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(CodeNumberViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  public static void injectEnvironmentSettingsRepository(CodeNumberViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectCarBookingActionRepository(CodeNumberViewModel instance,
      CarBookingActionRepository carBookingActionRepository) {
    // Direct field writes need the target field to be non-private and reachable from this package.
    // Renaming the field or making it private in CodeNumberViewModel breaks this class.
    instance.carBookingActionRepository = carBookingActionRepository;
  }

  public static void injectAccountRepository(CodeNumberViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectActivitiesRepository(CodeNumberViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(CodeNumberViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    // Any setter can be called on its own with an explicit value, bypassing the providers. The
    // value is stored without checks, null included.
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
