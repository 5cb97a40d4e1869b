/*
 * Supplies an IntermediateDestinationRepository by calling
 * RepositoryModule.getIntermediateDestinationRepository with an application taken from a provider.
 * The constructor only stores the module and the provider. Each get() resolves the application and
 * then passes both to the static helper, which refuses a null result.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetIntermediateDestinationRepositoryFactory implements Factory<IntermediateDestinationRepository> {
  private final RepositoryModule module;

  /**
   * The application is resolved lazily, on each get() call, not when this factory is built.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetIntermediateDestinationRepositoryFactory(
      RepositoryModule module, Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntermediateDestinationRepository get() {
    // This factory caches nothing, so every call asks the module again.
    return getIntermediateDestinationRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetIntermediateDestinationRepositoryFactory create(
      RepositoryModule module, Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetIntermediateDestinationRepositoryFactory(module, applicationProvider);
  }

  public static IntermediateDestinationRepository getIntermediateDestinationRepository(
      RepositoryModule instance, LorsaLiaApplication application) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so the caller never receives null.
    return Preconditions.checkNotNull(instance.getIntermediateDestinationRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
