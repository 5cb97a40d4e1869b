/*
 * Supplies Dagger with an AddressAutocompleteDataSource. It reads a key string from its provider
 * and passes it to the module's provideAddressAutocompleteDataSource, refusing a null result.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di;

import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.AddressAutocompleteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindPlacemarkModule_ProvideAddressAutocompleteDataSourceFactory implements Factory<AddressAutocompleteDataSource> {
  private final FindPlacemarkModule module;

  // The key is read on every get, so a fresh key lookup happens each time this factory is asked,
  // unless a caching wrapper sits in front of it.
  private final Provider<String> keyProvider;

  public FindPlacemarkModule_ProvideAddressAutocompleteDataSourceFactory(FindPlacemarkModule module,
      Provider<String> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public AddressAutocompleteDataSource get() {
    return provideAddressAutocompleteDataSource(module, keyProvider.get());
  }

  public static FindPlacemarkModule_ProvideAddressAutocompleteDataSourceFactory create(
      FindPlacemarkModule module, Provider<String> keyProvider) {
    return new FindPlacemarkModule_ProvideAddressAutocompleteDataSourceFactory(module, keyProvider);
  }

  public static AddressAutocompleteDataSource provideAddressAutocompleteDataSource(
      FindPlacemarkModule instance, String key) {
    // If the module returns null, this throws NullPointerException with this message, so callers
    // never receive a null data source.
    return Preconditions.checkNotNull(instance.provideAddressAutocompleteDataSource(key),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
