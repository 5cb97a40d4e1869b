/*
 * Drives the booking map through Robolectric against a StandInServer created with each test
 * instance and stopped after each test. Both tests log in first and open the map through OnTheMap.
 * The first checks the camera's start point, the parking-lot markers, a switch to free-floating
 * cars, and that the switch still holds when the map is opened again. The second follows a lot tap
 * through SearchBookingActivity, CarPoolingRequestReasonActivity and WebViewActivity. Each of
 * those activities is built from the intent captured off the previous one, and results are passed
 * back by hand with receiveResult.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PrenotoFragmentTest {

    /**
     * JUnit builds a new instance for every test, so each test gets its own server with its
     * initial data.
     */
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theMapShowsTheBookingParkingLotsThenAfterTheSwitchTheFreeFloatingCars() {
        logIn(app, server)
        // null is passed where BikeFragmentTest passes a service string, so the map opens on its
        // default service, which the markers below show is the parking lots.
        val onMap = OnTheMap(app, null)
        // The camera is already at this point before any marker has loaded.
        assertEquals(LatLng(45.4642, 9.19), onMap.googleMap.cameraPosition.target)
        val lots = setOf(45.4862 to 9.2046, 45.4642 to 9.19)
        // Markers are compared as a set of lat-to-lng pairs, so their order does not matter;
        // idleUntil keeps running the looper until the set matches.
        idleUntil { onMap.markers() == lots }
        assertEquals(R.mipmap.parcheggio_libero, onMap.googleMap.markers.first().icon.resourceId)

        // The switch opens on the services the roles allow; free floating is picked.
        onMap.switchTo(R.string.prenoto_free_floating)
        val cars = setOf(45.472 to 9.188, 45.461 to 9.205)
        idleUntil { onMap.markers() == cars }
        // The free-floating view draws exactly one polygon along with the cars.
        assertEquals(1, onMap.googleMap.polygons.size)

        // The choice is remembered: the map opened anew shows the cars.
        onMap.home.finish()
        // null again, so the service shown comes from what was saved, not from the constructor.
        val again = OnTheMap(app, null)
        idleUntil { again.markers() == cars }
    }

    @Test
    fun aParkingLotOpensTheBookingSearchWhichOpensThePortalWithThatLot() {
        logIn(app, server)
        val onMap = OnTheMap(app, null)
        idleUntil { onMap.markers().size == 2 }

        // The projection turns the lot's position into a screen pixel, so the touch goes through
        // the map's own hit testing.
        val point = onMap.googleMap.projection.toScreenLocation(onMap.markerAt(45.4642, 9.19)!!.position)
        onMap.touch(point.x, point.y)
        val searchIntent = shadowOf(onMap.home).nextStartedActivity
        assertEquals(SearchBookingActivity::class.java.name, searchIntent.component!!.className)
        val search = Robolectric.buildActivity(SearchBookingActivity::class.java, searchIntent).setup().get()
        // A non-null intermediateDestination means the search's data has arrived, so the button
        // below acts on a loaded form.
        idleUntil { search.viewModel.intermediateDestination.value != null }

        // Car pooling is optional and its refusal needs a reason: the search asks for one first.
        search.findViewById<View>(R.id.cerca_button).performClick()
        val reasonIntent = shadowOf(search).nextStartedActivityForResult
        assertEquals(CarPoolingRequestReasonActivity::class.java.name, reasonIntent.intent.component!!.className)
        val reasons = Robolectric.buildActivity(CarPoolingRequestReasonActivity::class.java, reasonIntent.intent).setup().get()
        // Advances the main looper's clock by a second so the reason rows exist and can be tapped;
        // SearchBookingActivityTest's setup waits the same way before its taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = reasons.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txtTitle) }
            .single { it.text == "Orari non compatibili" }.performClick()
        reasons.findViewById<View>(R.id.btnProsegui).performClick()
        // The reason screen's result code and intent are handed back to the search by hand.
        shadowOf(search).receiveResult(reasonIntent.intent, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)

        val webIntent = shadowOf(search).nextStartedActivityForResult.intent
        val url = webIntent.getStringExtra("url")!!
        // The url is only a relative query string; WebViewActivity adds the base.
        assertTrue(url, url.startsWith("?t=booking"))
        // The trailing & makes sure lot 2, the one tapped, is matched as a whole value that other
        // parameters follow, so that a value such as 20 would not match.
        assertTrue(url, url.contains("&parkingLotId=2&"))
        // Picking the reason shown as "Orari non compatibili" posts
        // CARPOOLING_REFUSE_REASON_SCHEDULE.
        assertTrue(url, url.contains("&carPoolingRefuseReasons=CARPOOLING_REFUSE_REASON_SCHEDULE"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, webIntent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // Loaded as server.baseUrl + "portal/" + url, so "?t=booking…" becomes baseUrl +
        // "portal/?t=booking…".
        assertEquals(server.baseUrl + "portal/" + url, shadowOf(webView).lastLoadedUrl)
    }
}
