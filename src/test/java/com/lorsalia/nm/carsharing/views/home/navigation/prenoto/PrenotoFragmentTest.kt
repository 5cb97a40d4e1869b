package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.architecture.builders.activity.BottomMenuItem
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.maps_core.MapKit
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

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    /** Opens the CERCA tab of the home shell, with the device at the Duomo. */
    private fun openMap(): Pair<HomeActivity, PrenotoFragment> {
        val items = arrayListOf(BottomMenuItem(R.navigation.home_dashboard_navigation, "Dashboard", R.mipmap.nav_prenoto_off),
            BottomMenuItem(TabMenu.CERCA.navigationID, "Cerca", TabMenu.CERCA.icon))
        val login = Robolectric.buildActivity(Activity::class.java).create().get()
        TabActivity.start(login, ActivityConstructor.Builder().addMenuItem(items).build(), null, HomeActivity::class.java,
            Intent.FLAG_ACTIVITY_NO_ANIMATION)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = TabMenu.CERCA.navigationID
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.4642; longitude = 9.19; accuracy = 10f; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }
        return home to host.childFragmentManager.primaryNavigationFragment as PrenotoFragment
    }

    private fun googleMap(fragment: PrenotoFragment): Pair<MapView, GoogleMap> {
        val view = fragment.requireView().findViewById<MapKit>(R.id.map).getChildAt(0) as MapView
        lateinit var map: GoogleMap
        view.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return view to map
    }

    private fun tap(view: View, x: Int, y: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
    }

    /** The marker positions, to the data's four decimals (parking lots carry Float coordinates). */
    private fun GoogleMap.shown() = markers.map { Math.round(it.position.latitude * 1e4) / 1e4 to Math.round(it.position.longitude * 1e4) / 1e4 }.toSet()

    @Test
    fun theMapShowsTheBookingParkingLotsThenAfterTheSwitchTheFreeFloatingCars() {
        logIn(app, server)
        val (home, fragment) = openMap()
        val (_, map) = googleMap(fragment)
        assertEquals(LatLng(45.4642, 9.19), map.cameraPosition.target)
        val lots = setOf(45.4862 to 9.2046, 45.4642 to 9.19)
        idleUntil { map.shown() == lots }
        assertEquals(R.mipmap.parcheggio_libero, map.markers.first().icon.resourceId)

        // The switch opens on the services the roles allow; free floating is picked. (Taps are
        // debounced against the time since boot, which a device has had for more than a second.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(R.id.btnSharing).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val types = fragment.requireView().findViewById<RecyclerView>(R.id.listSharingTypes)
        val freeFloating = (0 until types.childCount).map { types.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textType).text == app.getString(R.string.prenoto_free_floating) }
        freeFloating.performClick()
        val cars = setOf(45.472 to 9.188, 45.461 to 9.205)
        idleUntil { map.shown() == cars }
        assertEquals(1, map.polygons.size)

        // The choice is remembered: the map opened anew shows the cars.
        home.finish()
        val (_, again) = openMap()
        val (_, reopened) = googleMap(again)
        idleUntil { reopened.shown() == cars }
    }

    @Test
    fun aParkingLotOpensTheBookingSearchWhichOpensThePortalWithThatLot() {
        logIn(app, server)
        val (home, fragment) = openMap()
        val (view, map) = googleMap(fragment)
        idleUntil { map.shown().size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val duomo = map.markers.single { Math.round(it.position.latitude * 1e4) == 454642L }
        val point = map.projection.toScreenLocation(duomo.position)
        tap(view, point.x, point.y)
        val searchIntent = shadowOf(home).nextStartedActivity
        assertEquals(SearchBookingActivity::class.java.name, searchIntent.component!!.className)
        val search = Robolectric.buildActivity(SearchBookingActivity::class.java, searchIntent).setup().get()
        idleUntil { search.viewModel.intermediateDestination.value != null }

        // Car pooling is optional and its refusal needs a reason: the search asks for one first.
        search.findViewById<View>(R.id.cerca_button).performClick()
        val reasonIntent = shadowOf(search).nextStartedActivityForResult
        assertEquals(CarPoolingRequestReasonActivity::class.java.name, reasonIntent.intent.component!!.className)
        val reasons = Robolectric.buildActivity(CarPoolingRequestReasonActivity::class.java, reasonIntent.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = reasons.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txtTitle) }
            .single { it.text == "Orari non compatibili" }.performClick()
        reasons.findViewById<View>(R.id.btnProsegui).performClick()
        shadowOf(search).receiveResult(reasonIntent.intent, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)

        val webIntent = shadowOf(search).nextStartedActivityForResult.intent
        val url = webIntent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("?t=booking"))
        assertTrue(url, url.contains("&parkingLotId=2&"))
        assertTrue(url, url.contains("&carPoolingRefuseReasons=CARPOOLING_REFUSE_REASON_SCHEDULE"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, webIntent).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(server.baseUrl + "portal/" + url, shadowOf(webView).lastLoadedUrl)
    }
}
