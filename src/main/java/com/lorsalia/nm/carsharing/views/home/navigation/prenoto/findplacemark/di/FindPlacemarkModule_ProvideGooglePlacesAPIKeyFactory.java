/*
 * Supplies Dagger with the key string returned by the module's provideGooglePlacesAPIKey, with no
 * dependencies of its own.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindPlacemarkModule_ProvideGooglePlacesAPIKeyFactory implements Factory<String> {
  private final FindPlacemarkModule module;

  public FindPlacemarkModule_ProvideGooglePlacesAPIKeyFactory(FindPlacemarkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked again on every call; nothing is cached here.
    return provideGooglePlacesAPIKey(module);
  }

  public static FindPlacemarkModule_ProvideGooglePlacesAPIKeyFactory create(
      FindPlacemarkModule module) {
    return new FindPlacemarkModule_ProvideGooglePlacesAPIKeyFactory(module);
  }

  public static String provideGooglePlacesAPIKey(FindPlacemarkModule instance) {
    // A null key becomes a NullPointerException with this message rather than a null string being
    // handed on.
    return Preconditions.checkNotNull(instance.provideGooglePlacesAPIKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
