/*
 * Supplies Dagger with a GeocodingRepository that the module builds from an
 * AddressAutocompleteDataSource and a Geocoder. Each dependency is pulled from its own provider
 * when get runs. A null result from the module is turned into an immediate NullPointerException.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di;

import android.location.Geocoder;

import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.AddressAutocompleteDataSource;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.GeocodingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindPlacemarkModule_ProvideGeocodingRepositoryFactory implements Factory<GeocodingRepository> {
  private final FindPlacemarkModule module;

  private final Provider<AddressAutocompleteDataSource> addressAutocompleteDataSourceProvider;

  private final Provider<Geocoder> geocoderProvider;

  public FindPlacemarkModule_ProvideGeocodingRepositoryFactory(FindPlacemarkModule module,
      Provider<AddressAutocompleteDataSource> addressAutocompleteDataSourceProvider,
      Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.addressAutocompleteDataSourceProvider = addressAutocompleteDataSourceProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeocodingRepository get() {
    // Both dependencies are requested on each call, the data source first and then the geocoder.
    // Whether they are new objects or cached ones depends on the providers passed to create.
    return provideGeocodingRepository(module, addressAutocompleteDataSourceProvider.get(), geocoderProvider.get());
  }

  public static FindPlacemarkModule_ProvideGeocodingRepositoryFactory create(
      FindPlacemarkModule module,
      Provider<AddressAutocompleteDataSource> addressAutocompleteDataSourceProvider,
      Provider<Geocoder> geocoderProvider) {
    return new FindPlacemarkModule_ProvideGeocodingRepositoryFactory(module, addressAutocompleteDataSourceProvider, geocoderProvider);
  }

  // This method is static, so a caller already holding both dependencies can build the repository
  // without any providers, under the same null check.
  public static GeocodingRepository provideGeocodingRepository(FindPlacemarkModule instance,
      AddressAutocompleteDataSource addressAutocompleteDataSource, Geocoder geocoder) {
    return Preconditions.checkNotNull(instance.provideGeocodingRepository(addressAutocompleteDataSource, geocoder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
