/*
 * Supplies Dagger with a Geocoder that the module builds from a Context taken from its provider,
 * and fails at once on a null result.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindPlacemarkModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final FindPlacemarkModule module;

  // The context is fetched at call time, not when the factory is made.
  private final Provider<Context> contextProvider;

  public FindPlacemarkModule_ProvideGeocoderFactory(FindPlacemarkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The Geocoder is built from whatever Context the provider holds when get runs, and nothing is
    // cached here.
    return provideGeocoder(module, contextProvider.get());
  }

  public static FindPlacemarkModule_ProvideGeocoderFactory create(FindPlacemarkModule module,
      Provider<Context> contextProvider) {
    return new FindPlacemarkModule_ProvideGeocoderFactory(module, contextProvider);
  }

  public static Geocoder provideGeocoder(FindPlacemarkModule instance, Context context) {
    // A null Geocoder from the module raises NullPointerException here instead of reaching its
    // users.
    return Preconditions.checkNotNull(instance.provideGeocoder(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
