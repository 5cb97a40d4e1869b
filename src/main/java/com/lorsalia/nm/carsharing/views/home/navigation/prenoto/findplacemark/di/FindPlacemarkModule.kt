/*
 * Builds the address search chain: the key String feeds a Google Places autocomplete data source,
 * which together with an Android Geocoder on the component's Context makes the
 * GeocodingRepository. The data source, the Geocoder and the repository are single per component,
 * while the key is provided anew on each request.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di

import android.content.Context
import android.location.Geocoder
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.AddressAutocompleteDataSource
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.GeocodingRepository
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.GooglePlacesAutocompleteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FindPlacemarkModule {

    /**
     * The Google Places web-service key of the deployment; the placeholder makes Places answer
     * REQUEST_DENIED with no predictions, which the screen shows as an empty result.
     */
    @Provides
    fun provideGooglePlacesAPIKey(): String = GOOGLE_PLACES_API_KEY

    /**
     * The key comes in through the module's unqualified String binding, so any other String
     * injected from this graph would receive it too.
     */
    @Provides
    @Singleton
    fun provideAddressAutocompleteDataSource(key: String): AddressAutocompleteDataSource =
        GooglePlacesAutocompleteDataSource(key)

    @Provides
    @Singleton
    fun provideGeocoder(context: Context): Geocoder = Geocoder(context)

    @Provides
    @Singleton
    fun provideGeocodingRepository(
        addressAutocompleteDataSource: AddressAutocompleteDataSource,
        geocoder: Geocoder
    ): GeocodingRepository = GeocodingRepository(addressAutocompleteDataSource, geocoder)

    companion object {
        private const val GOOGLE_PLACES_API_KEY = "YOUR_API_KEY"
    }
}
