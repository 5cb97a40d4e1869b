/*
 * Address autocomplete per search session: createSession gives a Session with a random UUID id,
 * and every lookup of that session sends it along with the session's country and language. setTerm
 * trims the text into a state flow, and a collector of addresses gets one SearchResult for each
 * distinct term. The result comes from GeocodingRepository.autocomplete, or without any call when
 * the term is short. A new collector first gets the result for the current term, which starts
 * empty.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class PlacemarksSearch @Inject constructor(
    private val autocompleteRepository: GeocodingRepository
) {

    fun createSession(country: String, language: String): Session =
        Session(UUID.randomUUID().toString(), country, language)

    inner class Session(
        private val sessionId: String,
        private val country: String,
        private val language: String,
    ) {
        private val term = MutableStateFlow("")

        /**
         * Each new term cancels the lookup still running for the previous one; an unchanged term
         * is not searched again.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        val addresses: Flow<SearchResult> = term.mapLatest { input ->
            if (input.length < MIN_TERM_LENGTH) {
                SearchResult.TermIsNotLongEnough
            } else {
                try {
                    SearchResult.Placemarks(
                        autocompleteRepository.autocomplete(sessionId, input, country, language)
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that mapLatest can cancel a stale lookup; otherwise the
                    // Exception branch would turn the cancellation into Failure.
                    throw e
                } catch (e: Exception) {
                    SearchResult.Failure
                }
            }
        }

        fun setTerm(term: String) {
            // Trimming first makes "abc " equal to "abc", and the state flow does not emit an
            // equal value again, so no second search runs.
            this.term.value = term.trim()
        }
    }

    sealed class SearchResult {
        data class Placemarks(val placemarks: List<Placemark>) : SearchResult()
        object TermIsNotLongEnough : SearchResult()
        object Failure : SearchResult()
    }

    companion object {
        private const val MIN_TERM_LENGTH = 3
    }
}
