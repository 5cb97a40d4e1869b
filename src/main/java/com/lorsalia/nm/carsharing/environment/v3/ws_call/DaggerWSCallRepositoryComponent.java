/*
 * Builds WSCallRepository objects from the WSCallDao of an AppComponent. The builder must be given
 * an AppComponent before build(). The component keeps that AppComponent and queries it again on
 * every make() call, so each call returns a new repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.ws_call;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWSCallRepositoryComponent implements WSCallRepositoryComponent {
  private final AppComponent appComponent;

  private DaggerWSCallRepositoryComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static WSCallRepositoryComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public WSCallRepository make() {
    // A null dao from the AppComponent causes a NullPointerException carrying this message instead
    // of a repository that holds null.
    return new WSCallRepository(Preconditions.checkNotNull(appComponent.wsCallDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements WSCallRepositoryComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails right here, not later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WSCallRepositoryComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called on
      // this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWSCallRepositoryComponent(appComponent);
    }
  }
}
