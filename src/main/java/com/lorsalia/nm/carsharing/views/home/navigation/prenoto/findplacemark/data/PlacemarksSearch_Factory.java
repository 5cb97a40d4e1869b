/*
 * Builds PlacemarksSearch objects for Dagger, taking the GeocodingRepository each one needs from a
 * provider at the moment of the request.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacemarksSearch_Factory implements Factory<PlacemarksSearch> {
  // This provider is resolved on every get call, so the repository's lifetime is whatever the
  // provider gives and is not fixed here.
  private final Provider<GeocodingRepository> autocompleteRepositoryProvider;

  public PlacemarksSearch_Factory(
      Provider<GeocodingRepository> autocompleteRepositoryProvider) {
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
  }

  @Override
  public PlacemarksSearch get() {
    // No caching happens here, so each call yields a new PlacemarksSearch.
    return newInstance(autocompleteRepositoryProvider.get());
  }

  public static PlacemarksSearch_Factory create(
      Provider<GeocodingRepository> autocompleteRepositoryProvider) {
    return new PlacemarksSearch_Factory(autocompleteRepositoryProvider);
  }

  public static PlacemarksSearch newInstance(GeocodingRepository autocompleteRepository) {
    return new PlacemarksSearch(autocompleteRepository);
  }
}
