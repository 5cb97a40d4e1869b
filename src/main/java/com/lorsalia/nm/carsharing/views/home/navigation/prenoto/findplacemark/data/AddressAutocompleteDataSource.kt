/*
 * Supplies address suggestion strings for typed input in a country and language.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

interface AddressAutocompleteDataSource {
    suspend fun autocomplete(
        sessionId: String,
        input: String,
        country: String,
        language: String,
    ): List<String>
}
