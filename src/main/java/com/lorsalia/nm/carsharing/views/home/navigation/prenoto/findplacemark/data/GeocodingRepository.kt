/*
 * Turns typed text into placemark candidates and resolves a chosen candidate into coordinates.
 * autocomplete passes its arguments through to the data source and wraps each string as an
 * address-only placemark. tryLocationFromAddress geocodes that address, asking for at most one
 * match. It returns null when nothing is found, and geocoder failures surface as IOException.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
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

    suspend fun tryLocationFromAddress(placemark: Placemark.AddressOnly): Placemark.AddressAndLocation? {
        // Runs on the IO dispatcher because on older systems the geocoder call blocks the thread.
        return withContext(Dispatchers.IO) {
            // A null or empty result gives null. The address text is kept as given, and only the
            // coordinates come from the match.
            fromLocationName(placemark.address)?.firstOrNull()?.let {
                Placemark.AddressAndLocation(placemark.address, it.latitude, it.longitude)
            }
        }
    }

    /**
     * From Android 13 the geocoder answers a listener (the blocking form is deprecated there);
     * older systems use the blocking form. Both fail with an IOException.
     */
    private suspend fun fromLocationName(address: String): List<Address>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Suspends until exactly one of the two listener callbacks resumes the continuation.
            suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocationName(address, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses)
                    // A null error message yields an IOException with no message.
                    override fun onError(errorMessage: String?) = continuation.resumeWithException(IOException(errorMessage))
                })
            }
        } else {
            @Suppress("DEPRECATION")
            geocoder.getFromLocationName(address, 1)
        }
}
