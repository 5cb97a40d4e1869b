/*
 * Builds IntermediateDestinationRepository objects from an AppComponent and an
 * IntermediateDestinationServiceModule. A caller gets a Builder from builder(), passes both
 * dependencies, and calls build(), which fails if either one is missing. Each make() call then
 * creates a new repository. It takes the application and the DAO from the AppComponent and a
 * freshly created service from the module, and checks each for null. Nothing is cached between
 * make() calls.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerIntermediateDestinationRepositoryComponent implements IntermediateDestinationRepositoryComponent {
  private final AppComponent appComponent;

  private final IntermediateDestinationServiceModule intermediateDestinationServiceModule;

  private DaggerIntermediateDestinationRepositoryComponent(
      IntermediateDestinationServiceModule intermediateDestinationServiceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.intermediateDestinationServiceModule = intermediateDestinationServiceModuleParam;
  }

  public static IntermediateDestinationRepositoryComponent.Builder builder() {
    return new DaggerIntermediateDestinationRepositoryComponent.Builder();
  }

  @Override
  public IntermediateDestinationRepository make() {
    // Arguments follow the repository constructor's order: application, service, DAO. If the
    // AppComponent returns null for the application or the DAO, checkNotNull throws a
    // NullPointerException with this message, so no repository is built.
    return new IntermediateDestinationRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory.createIntermediateDestinationService(intermediateDestinationServiceModule), Preconditions.checkNotNull(appComponent.intermediateDestinationDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements IntermediateDestinationRepositoryComponent.Builder {
    private AppComponent appComponent;

    private IntermediateDestinationServiceModule intermediateDestinationServiceModule;

    @Override
    public DaggerIntermediateDestinationRepositoryComponent.Builder appComponent(AppComponent appComponentParam) {
      // A null argument is rejected here with a NullPointerException, not later at build().
      // Calling the method again replaces the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public DaggerIntermediateDestinationRepositoryComponent.Builder appModule(
        IntermediateDestinationServiceModule appModuleParam) {
      // The method named appModule stores the IntermediateDestinationServiceModule. make() later
      // calls that module's service method once per repository.
      this.intermediateDestinationServiceModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    @Override
    public IntermediateDestinationRepositoryComponent build() {
      // If a setter was never called, checkBuilderRequirement throws an IllegalStateException that
      // names the missing class. Both checks run before anything is constructed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(intermediateDestinationServiceModule, IntermediateDestinationServiceModule.class);
      // The component constructor takes the module first and the AppComponent second, the reverse
      // of the field order.
      return new DaggerIntermediateDestinationRepositoryComponent(intermediateDestinationServiceModule, appComponent);
    }
  }
}
