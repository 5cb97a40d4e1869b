package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeocodingRepository(
    private val addressAutocomplete: AddressAutocompleteDataSource,
    private val geocoder: Geocoder,
) {
    suspend fun autocomplete(
        sessionId: String,
        input: String,
        country: String,
        language: String,
    ): List<Placemark> {
        return addressAutocomplete.autocomplete(sessionId, input, country, language).map {
            Placemark.AddressOnly(it)
        }
    }

    /**
     * Geocoder does blocking I/O, so it runs on the IO dispatcher; returns null when no match is
     * found.
     */
    suspend fun tryLocationFromAddress(placemark: Placemark.AddressOnly): Placemark.AddressAndLocation? {
        return withContext(Dispatchers.IO) {
            // Asks for at most one result; an empty or null list yields null.
            geocoder.getFromLocationName(placemark.address, 1)?.firstOrNull()?.let {
                Placemark.AddressAndLocation(placemark.address, it.latitude, it.longitude)
            }
        }
    }
}
