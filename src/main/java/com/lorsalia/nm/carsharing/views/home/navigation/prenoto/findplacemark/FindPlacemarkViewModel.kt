/*
 * Turns what the user types into placemark search results and a selected placemark. Each term
 * written to searchTerm is debounced and passed to a search session. The session's address stream
 * is mapped into this class's own SearchResult states and exposed as LiveData. selectPlacemark
 * geocodes address-only entries before publishing them.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.GeocodingRepository
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.PlacemarksSearch

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FindPlacemarkViewModel @Inject constructor(
    private val geocodingRepository: GeocodingRepository
) : ViewModel() {

    val searchTerm = MutableLiveData<String>()

    private val _selectedPlacemark = MutableLiveData<Placemark>()
    val selectedPlacemark: LiveData<Placemark>
        get() = _selectedPlacemark

    /**
     * One search session lasts as long as the view model and is given the device's default
     * language code.
     */
    private val session: PlacemarksSearch.Session =
        PlacemarksSearch(geocodingRepository).createSession("it", Locale.getDefault().language)

    val searchResult: LiveData<SearchResult> =
        session.addresses.map { result ->
            when (result) {
                is PlacemarksSearch.SearchResult.Placemarks ->
                    if (result.placemarks.isNotEmpty())
                        SearchResult.Successful(result.placemarks)
                    else
                        SearchResult.Empty
                // A term that is too short sends the screen back to its initial state, not to an
                // empty list.
                PlacemarksSearch.SearchResult.TermIsNotLongEnough -> SearchResult.Initial
                PlacemarksSearch.SearchResult.Failure ->
                    SearchResult.Failed("Unable to retrieve the data. Is the connection down?")
            }
        }.onStart {
            // Emitted before the session produces anything, so observers start from Initial.
            emit(SearchResult.Initial)
        }.asLiveData()

    init {
        viewModelScope.launch {
            // A term is passed on only after 300 ms with no newer one, so quickly typing four
            // letters triggers one search, not four.
            searchTerm.asFlow()
                .debounce(300L)
                .collect { term -> session.setTerm(term) }
        }
    }

    fun selectPlacemark(placemark: Placemark) {
        // Address-only placemarks are resolved to a location first; if the lookup returns null,
        // selectedPlacemark keeps its previous value.
        if (placemark is Placemark.AddressOnly) {
            viewModelScope.launch {
                geocodingRepository.tryLocationFromAddress(placemark)?.let {
                    _selectedPlacemark.value = it
                }
            }
        } else {
            _selectedPlacemark.value = placemark
        }
    }

    sealed class SearchResult {
        object Initial : SearchResult()
        object Empty : SearchResult()
        data class Failed(val reason: String) : SearchResult()
        data class Successful(val placemark: List<Placemark>) : SearchResult()
    }
}
