/*
 * Tests PlacemarksSearch over the real geocoding repository that FindPlacemarkModule builds, with
 * the Places service's base URL pointed at a MockWebServer. Each test sets a term on one session
 * and reads the first value its addresses flow emits. It then checks what requests the server
 * received, or how many.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import android.location.Geocoder
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.api.GooglePlacesService
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.di.FindPlacemarkModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlacemarksSearchTest {

    private val server = MockWebServer().apply { start() }

    private val session = run {
        // Must be assigned before the module builds the autocomplete data source, which is why it
        // comes first in this block.
        GooglePlacesService.baseUrl = server.url("/maps/api/place/").toString()
        val module = FindPlacemarkModule()
        val repository = module.provideGeocodingRepository(
            module.provideAddressAutocompleteDataSource("test-key"),
            Geocoder(RuntimeEnvironment.getApplication())
        )
        // The two "it" arguments reach the request as components=country:it and language=it.
        PlacemarksSearch(repository).createSession("it", "it")
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun termIsSearchedOnPlacesAndTheCountryIsCutOffTheAddress() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"status":"OK","predictions":[{"description":"Via Roma 1, Milano, Italia",
            "terms":[{"offset":0,"value":"Via Roma 1"},{"offset":12,"value":"Milano"},{"offset":20,"value":"Italia"}]}]}"""))

        // The padding is trimmed: the request's input is "Via Roma".
        session.setTerm(" Via Roma ")

        // "Italia" starts at offset 20 of "Via Roma 1, Milano, Italia"; cutting there and dropping
        // the ", " leaves "Via Roma 1, Milano".
        assertEquals(PlacemarksSearch.SearchResult.Placemarks(listOf(Placemark.AddressOnly("Via Roma 1, Milano"))),
            session.addresses.first())
        // takeRequest blocks until the request arrives.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/maps/api/place/autocomplete/json", url.encodedPath)
        assertEquals(listOf("test-key", "Via Roma", "address", "country:it", "it"),
            listOf("key", "input", "types", "components", "language").map { url.queryParameter(it) })
    }

    @Test
    fun shortTermIsNotSearchedAndAServerErrorIsAFailure() = runBlocking {
        session.setTerm("Vi")
        // Two characters are too few and send nothing; the three-character "Via" below is
        // searched.
        assertEquals(PlacemarksSearch.SearchResult.TermIsNotLongEnough, session.addresses.first())
        assertEquals(0, server.requestCount)

        // An HTTP 500 comes out as SearchResult.Failure, not as a thrown exception.
        server.enqueue(MockResponse().setResponseCode(500))
        session.setTerm("Via")
        assertEquals(PlacemarksSearch.SearchResult.Failure, session.addresses.first())
        // One request in total, so the short term made none.
        assertEquals(1, server.requestCount)
    }
}
