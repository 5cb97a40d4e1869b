/*
 * Assembles an AccountRepository from a parent AppComponent and an AccountModule. The nested
 * builder must receive both before build(). On every call, make() takes the application and four
 * DAOs from the app component and the service from the module, then creates a new repository
 * without caching it.
 */
package com.lorsalia.nm.carsharing.environment.v3.account;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountRepositoryComponent implements AccountRepositoryComponent {
  private final AppComponent appComponent;

  private final AccountModule accountModule;

  private DaggerAccountRepositoryComponent(AccountModule accountModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.accountModule = accountModule;
  }

  public static AccountRepositoryComponent.Builder builder() {
    return new DaggerAccountRepositoryComponent.Builder();
  }

  @Override
  public AccountRepository make() {
    // Each app-component value is null-checked before use, so a null from the parent fails with
    // NullPointerException rather than being stored in the repository. The service goes through
    // the factory's static helper, which applies the same check.
    return new AccountRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), AccountModule_CreateAccountServiceFactory.createAccountService(accountModule), Preconditions.checkNotNull(appComponent.pushNotificationsBeanOutputDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.privacyConfirmDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.infoAppMobileDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dictionaryDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements AccountRepositoryComponent.Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    @Override
    public DaggerAccountRepositoryComponent.Builder appComponent(AppComponent appComponent) {
      // The setter rejects null, so a bad value is reported where it was passed rather than later
      // in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAccountRepositoryComponent.Builder appModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    @Override
    public AccountRepositoryComponent build() {
      // If either dependency is left unset, build() throws IllegalStateException naming the
      // missing class. AppComponent is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      return new DaggerAccountRepositoryComponent(accountModule, appComponent);
    }
  }
}
