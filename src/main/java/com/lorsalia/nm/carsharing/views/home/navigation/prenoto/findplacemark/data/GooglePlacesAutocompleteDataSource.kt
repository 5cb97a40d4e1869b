/*
 * Adapts the Places service to the autocomplete interface. Every request is limited to addresses
 * in one country. Each description is trimmed so that its last term is dropped.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.api.GooglePlacesService

class GooglePlacesAutocompleteDataSource(
    private val key: String
): AddressAutocompleteDataSource {
    /**
     * One service instance per data source, built at construction.
     */
    private val googlePlacesService = GooglePlacesService.create()

    override suspend fun autocomplete(
        sessionId: String,
        input: String,
        country: String,
        language: String,
    ): List<String> {
        val response = googlePlacesService.autocomplete(
            key = key,
            sessionToken = sessionId,
            input = input,
            types = listOf("address"),
            components = listOf("country:$country"),
            language = language
        )


        // For example, "Via Roma 1, Milano, Italia" has its last term at offset 20, which gives
        // "Via Roma 1, Milano". An empty terms list makes last() throw.
        return response.predictions.map { prediction ->
            val to = prediction.terms.last().offset - 2 // stop before the last term and its ", " separator
            prediction.description.substring(0, to)
        }
    }
}
