/*
 * Checks the Retrofit endpoint from BaseService against a MockWebServer: the request path and the
 * header added by the interceptor callback, date parsing of a success body, and the raw error body
 * on a failed status. Each test enqueues one response, executes one blocking call and inspects
 * both sides.
 */
package it.lynx.networking

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class BaseServiceTest {

    data class Booking(val id: Long, val startDate: Date?)

    interface BookingApi {
        @GET("bookings/1")
        fun booking(): Call<Booking>
    }

    /**
     * Started on construction; JUnit builds a new instance, hence a new server, for each test, and
     * stop shuts it down afterwards.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * The base URL ends with a slash, so the relative bookings/1 resolves to /api/v3.0/bookings/1.
     */
    private val api = BaseService.buildRetrofitEndpoint(
        server.url("/api/v3.0/").toString(), BookingApi::class.java, isDebug = false,
        headerInterceptorCallback = { it.newBuilder().addHeader("Authorization", "Bearer token").build() }
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun successBodyIsParsedWithTheServerDateFormatAndHeadersAreSent() {
        server.enqueue(MockResponse().setBody("""{"id":7,"startDate":"2020-01-31T12:30:00.000Z"}"""))

        val response = api.booking().execute()

        val request = server.takeRequest()
        assertEquals("/api/v3.0/bookings/1", request.path)
        assertEquals("Bearer token", request.getHeader("Authorization"))
        assertTrue(response.isSuccessful)
        assertEquals(7L, response.body()!!.id)
        // Fields are read in the default time zone and must match the text's 12:30 wall time.
        val start = Calendar.getInstance().apply { time = response.body()!!.startDate!! }
        assertEquals(listOf(2020, Calendar.JANUARY, 31, 12, 30),
            listOf(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)))
    }

    @Test
    fun errorBodyIsKeptForTheCaller() {
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"code":"BOOKING_OVERLAP","message":"Overlap"}"""))

        val response = api.booking().execute()

        assertFalse(response.isSuccessful)
        assertEquals(409, response.code())
        // On 409 the parsed body is null, and the JSON stays readable once through
        // errorBody().string().
        assertNull(response.body())
        assertEquals("""{"code":"BOOKING_OVERLAP","message":"Overlap"}""", response.errorBody()!!.string())
    }
}
