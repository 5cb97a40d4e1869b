/*
 * Builds FindPlacemarkViewModel instances through constructor injection rather than field
 * assignment: get reads a GeocodingRepository from the stored provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark;

import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPlacemarkViewModel_Factory implements Factory<FindPlacemarkViewModel> {
  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public FindPlacemarkViewModel_Factory(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public FindPlacemarkViewModel get() {
    return newInstance(geocodingRepositoryProvider.get());
  }

  public static FindPlacemarkViewModel_Factory create(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new FindPlacemarkViewModel_Factory(geocodingRepositoryProvider);
  }

  /**
   * Each call constructs a new view model, so repeated get calls never return the same instance
   * from this factory.
   */
  public static FindPlacemarkViewModel newInstance(GeocodingRepository geocodingRepository) {
    return new FindPlacemarkViewModel(geocodingRepository);
  }
}
