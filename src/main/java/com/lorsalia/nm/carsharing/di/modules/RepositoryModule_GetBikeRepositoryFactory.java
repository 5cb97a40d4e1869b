/*
 * Dagger factory binding BikesRepository through the module's getBikeRepository method. get()
 * resolves the application, and the static method calls the module and rejects null. create is a
 * static path to the same constructor.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BikesRepository via RepositoryModule; each get() calls the module method afresh.
 */
public final class RepositoryModule_GetBikeRepositoryFactory implements Factory<BikesRepository> {
  private final RepositoryModule module;

  /**
   * Resolved at each get(), so the application is fetched only when a repository is requested.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetBikeRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BikesRepository get() {
    return getBikeRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetBikeRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetBikeRepositoryFactory(module, applicationProvider);
  }

  public static BikesRepository getBikeRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getBikeRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
