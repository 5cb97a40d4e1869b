/*
 * Supplies IntermediateDestinationRepository objects through Dagger's Factory interface, using
 * three Providers: the application, the remote service and the DAO. get() asks each Provider for a
 * value at call time and builds a new repository, so whether those values are shared depends on
 * the Providers passed in. create() wraps the constructor. newInstance() builds a repository
 * directly from ready values, with no Providers involved.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntermediateDestinationRepository_Factory implements Factory<IntermediateDestinationRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<IntermediateDestinationService> remoteSourceProvider;

  private final Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider;

  public IntermediateDestinationRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<IntermediateDestinationService> remoteSourceProvider,
      Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.intermediateDestinationDaoProvider = intermediateDestinationDaoProvider;
  }

  @Override
  public IntermediateDestinationRepository get() {
    // The Providers are read in constructor order: application, remote service, DAO. Their results
    // are passed on without the null checks used in the component's make().
    return new IntermediateDestinationRepository(
        applicationProvider.get(),
        remoteSourceProvider.get(),
        intermediateDestinationDaoProvider.get());
  }

  public static IntermediateDestinationRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<IntermediateDestinationService> remoteSourceProvider,
      Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider) {
    return new IntermediateDestinationRepository_Factory(
        applicationProvider, remoteSourceProvider, intermediateDestinationDaoProvider);
  }

  /** Proxies {@link IntermediateDestinationRepository#IntermediateDestinationRepository} */
  public static IntermediateDestinationRepository newInstance(
      LorsaLiaApplication application,
      IntermediateDestinationService remoteSource,
      IntermediateDestinationDao intermediateDestinationDao) {
    // Takes already-resolved dependencies, for callers that hold the values themselves rather than
    // Providers.
    return new IntermediateDestinationRepository(application, remoteSource, intermediateDestinationDao);
  }
}
