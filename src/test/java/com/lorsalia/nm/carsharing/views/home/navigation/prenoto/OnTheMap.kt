/*
 * Builds the home shell with a dashboard tab and the CERCA map tab, switches to the map, simulates
 * a device location and obtains the PrenotoFragment and its GoogleMap. Construction order matters:
 * the provider is enabled before the tab opens, the location is sent once the tab's fragments
 * exist, and the map is read only after the main looper runs getMapAsync's callback. The helpers
 * then switch services, find markers within 1e-4 degrees, and tap a marker by projecting its
 * position to screen pixels. Each tap dispatches touch events to the MapView and waits for the
 * bottom sheet's resumed content.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetFragment
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.architecture.builders.activity.BottomMenuItem
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.maps_core.MapKit
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The map tab of the home shell, online, with the device at the Duomo, switched to the service named [service] if given. */
class OnTheMap(private val app: LorsaLiaApplication, service: Int?) {

    /**
     * The home activity started from the TabActivity intent, with the CERCA tab selected.
     */
    val home: HomeActivity
    /**
     * The screen shown by the single attached nav host after the switch to CERCA.
     */
    val map: PrenotoFragment
    private val mapView: MapView
    /**
     * Set from the getMapAsync callback during construction.
     */
    val googleMap: GoogleMap

    init {
        prepareDevice(app)
        // Location is on, as the map asks.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Two tabs only: the map tab is reached without the role-based menu.
        val items = arrayListOf(BottomMenuItem(R.navigation.home_dashboard_navigation, "Dashboard", R.mipmap.nav_prenoto_off),
            BottomMenuItem(TabMenu.CERCA.navigationID, "Cerca", TabMenu.CERCA.icon))
        val login = Robolectric.buildActivity(Activity::class.java).create().get()
        TabActivity.start(login, ActivityConstructor.Builder().addMenuItem(items).build(), null, HomeActivity::class.java,
            Intent.FLAG_ACTIVITY_NO_ANIMATION)
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = TabMenu.CERCA.navigationID
        // Idling creates the map tab's fragments before the location is simulated.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.4642; longitude = 9.19; accuracy = 10f; time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one attached host, the CERCA one.
        val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }
        map = host.childFragmentManager.primaryNavigationFragment as PrenotoFragment
        // The MapView is taken as the first child of the MapKit view; touches are dispatched to it
        // and the map is read from it.
        mapView = map.requireView().findViewById<MapKit>(R.id.map).getChildAt(0) as MapView
        lateinit var shown: GoogleMap
        mapView.getMapAsync { shown = it }
        // Runs the getMapAsync callback; reading `shown` before it runs would throw
        // UninitializedPropertyAccessException.
        shadowOf(Looper.getMainLooper()).idle()
        googleMap = shown
        // Switching waits for the first service's markers, so this can take until they appear.
        service?.let { switchTo(it) }
    }

    /** Picks the service named [service] in the map's service switch. */
    fun switchTo(service: Int) {
        // As a person does, the service is switched once the map shows the first one's markers: the
        // map draws whichever service's answer comes last.
        idleUntil { googleMap.markers.isNotEmpty() }
        // The service switch lists the services that the roles allow.
        tap(map.requireView().findViewById(R.id.btnSharing))
        // The list is read right after the tap, so its rows must already be laid out; single()
        // requires exactly one row with the service's title.
        val types = map.requireView().findViewById<RecyclerView>(R.id.listSharingTypes)
        (0 until types.childCount).map { types.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textType).text == app.getString(service) }.performClick()
    }

    /** Taps the marker at [lat], [lng] once the map shows it; returns the bottom sheet's content. */
    inline fun <reified T : Fragment> tapMarker(lat: Double, lng: Double): T {
        // A public inline function can use only public members, so markerAt, touch, googleMap and
        // map must stay public.
        idleUntil { markerAt(lat, lng) != null }
        // Converts the marker's LatLng into pixel coordinates on the MapView for the touch.
        val point = googleMap.projection.toScreenLocation(markerAt(lat, lng)!!.position)
        touch(point.x, point.y)
        var sheet: T? = null
        idleUntil {
            // The content counts only when there is exactly one bottom sheet, it holds exactly one
            // fragment of type T, and that fragment is resumed.
            sheet = map.childFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<T>()?.singleOrNull()?.takeIf { it.isResumed }
            sheet != null
        }
        return sheet!!
    }

    /**
     * Returns the first marker within the tolerance of near, or null if none.
     */
    fun markerAt(lat: Double, lng: Double) = googleMap.markers.firstOrNull { it.position.near(lat, lng) }

    /** The marker positions, to four decimals. */
    fun markers() = googleMap.markers.map { Math.round(it.position.latitude * 1e4) / 1e4 to Math.round(it.position.longitude * 1e4) / 1e4 }.toSet()

    /**
     * Sends a tap to the map at a pixel point after a 1 s idle; the DOWN and UP events fall 50 ms
     * apart at the same point, and idling afterwards runs the map's click handling.
     */
    fun touch(x: Int, y: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val now = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Both differences must be strictly under 1e-4 degrees: a marker at latitude 10.00005 matches
     * 10.0, one at 10.0002 does not.
     */
    private fun LatLng.near(lat: Double, lng: Double) = Math.abs(latitude - lat) < 1e-4 && Math.abs(longitude - lng) < 1e-4
}

