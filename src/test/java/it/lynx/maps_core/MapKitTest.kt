/*
 * Runs MapKit inside a Robolectric activity against the Google and Huawei map providers and
 * against device location. Each map test chooses a provider with init, centres the camera, starts
 * clustering over a two-point data source and click listener, then reads markers, polygons and
 * camera back from the provider's map and taps the view to check click reporting. Clustering
 * results reach the map asynchronously, so waitFor spins the main looper until the expected
 * markers appear. Location tests subscribe through MapKit.getMyLocation and drive fixes or elapsed
 * time through Robolectric's shadow LocationManager and main looper.
 */
package it.lynx.maps_core

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.HuaweiMap
import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapKitTest {

    private val pin = android.R.drawable.star_on
    private val clusterIcon = android.R.drawable.star_big_on
    /**
     * Milan sits midway between the two points, which share a latitude and lie 0.06 degrees of
     * longitude apart.
     */
    private val milan = MapPosition(45.46, 9.19)
    private val pois = listOf(MapPosition(45.46, 9.16), MapPosition(45.46, 9.22))
    private val clicks = mutableListOf<MapPosition>()
    private lateinit var activity: AppCompatActivity
    private lateinit var mapKit: MapKit

    private val dataSource = object : MarkerDataSource {
        override fun count() = pois.size
        override fun getLocationForPosition(position: Int) = pois[position]
        override fun getTitleForPosition(position: Int): String? = null
        override fun getIconBitmapForPosition(position: Int): Bitmap? = null
        override fun getIconResourceForPosition(position: Int): Int? = pin
        override fun isVisible(position: Int) = true
        // Ring points are [longitude, latitude] pairs: the test expects [9.15, 45.45] to come back
        // as LatLng(45.45, 9.15).
        override fun getPolygonCoordinates() = PolygonMapShape(fillColor = 0x40ff0000, strokeColor = 0xffff0000.toInt()).apply {
            add("Polygon", arrayListOf(arrayListOf(9.15, 45.45), arrayListOf(9.23, 45.45), arrayListOf(9.19, 45.48)))
        }
    }

    private val listener = object : MarkerClickListener {
        // Records every reported position; add returns true, which becomes the listener's result.
        override fun onMarkerClick(location: MapPosition) = clicks.add(location)
    }

    @Before
    fun setUp() {
        MapKit.setup("huawei")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity needs an AppCompat theme, so it is set before setup runs the
        // activity's lifecycle.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
        mapKit = MapKit(activity)
        activity.setContentView(mapKit)
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Runs the main looper while the clustering threads work, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // After ten seconds the loop stops and the final assert fails.
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > end) break
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun tap(view: View, x: Int, y: Int) {
        val now = SystemClock.uptimeMillis()
        // Sends down, then up at the same point; the map view handles the tap on ACTION_UP.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
    }

    private fun googleMap(zoom: Float): Pair<com.google.android.gms.maps.MapView, GoogleMap> {
        mapKit.init(activity, "google", activity.lifecycle)
        mapKit.moveMap(LatLngZoom(milan, zoom))
        mapKit.createClusterManager(activity).initialize(dataSource, listener, arrayListOf(ClusterInfo(2, clusterIcon)), true, false, true)
        // After init the provider's map view is MapKit's first child.
        val view = mapKit.getChildAt(0) as com.google.android.gms.maps.MapView
        lateinit var map: GoogleMap
        // getMapAsync posts its callback to the main looper, so map is set only after the idle
        // below; reading it earlier throws.
        view.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return view to map
    }

    @Test
    fun googleMapShowsMarkersAndPolygonAndReportsMarkerClick() {
        // At zoom 12 the two points lie 0.06/360 × 256 × 4096 ≈ 175 dp apart, so both stay
        // separate markers.
        val (view, map) = googleMap(12f)
        waitFor { map.markers.size == 2 }

        assertEquals(pois.map { LatLng(it.latitude, it.longitude) }.toSet(), map.markers.map { it.position }.toSet())
        assertTrue(map.markers.all { it.icon.resourceId == pin })
        assertEquals(listOf(LatLng(45.45, 9.15), LatLng(45.45, 9.23), LatLng(45.48, 9.19)), map.polygons.single().points)
        assertEquals(0x40ff0000, map.polygons.single().fillColor)

        // Taps where pois[1] is drawn; the other marker is about 175 dp away, beyond the 24 dp tap
        // radius, so only this one is hit.
        val p = map.projection.toScreenLocation(LatLng(pois[1].latitude, pois[1].longitude))
        tap(view, p.x, p.y)
        assertEquals(listOf(pois[1]), clicks)
    }

    @Test
    fun googleMapGroupsNearbyMarkersWithTheClusterIconAndZoomsInOnClusterClick() {
        // At zoom 6 the two points are only 0.06/360 × 256 × 64 ≈ 2.7 dp apart, and the test
        // expects one cluster marker.
        val (view, map) = googleMap(6f)
        waitFor { map.markers.size == 1 }

        assertEquals(clusterIcon, map.markers.single().icon.resourceId)
        val p = map.projection.toScreenLocation(map.markers.single().position)
        tap(view, p.x, p.y)
        // A cluster tap raises the zoom from 6 to 7 and reports no marker click.
        assertEquals(7f, map.cameraPosition.zoom)
        assertTrue(clicks.isEmpty())
    }

    @Test
    fun huaweiMapShowsMarkersAndReportsMarkerClick() {
        mapKit.init(activity, "huawei", activity.lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        mapKit.moveMap(LatLngZoom(milan, 12f))
        mapKit.createClusterManager(activity).initialize(dataSource, listener, arrayListOf(ClusterInfo(2, clusterIcon)), true, false, true)
        val view = mapKit.getChildAt(0) as com.huawei.hms.maps.MapView
        lateinit var map: HuaweiMap
        view.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()

        // Compares ordered lists of plain pairs, so markers must come in data-source order and
        // markers[0] below is pois[0].
        assertEquals(pois.map { it.latitude to it.longitude }, map.markers.map { it.position.latitude to it.position.longitude })
        val p = map.projection.toScreenLocation(map.markers[0].position)
        tap(view, p.x, p.y)
        assertEquals(listOf(pois[0]), clicks)
    }

    @Test
    fun myLocationComesFromTheDeviceLocationManagerOnEachProvider() {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (flavor in listOf("google", "huawei")) {
            var position: MapPosition? = null
            // Subscribes before simulating the fix so the listener is registered when it arrives;
            // idle then runs the main-looper delivery.
            MapKit.getMyLocation(activity, flavor) { position = it }
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 45.07; longitude = 7.69; accuracy = 8f; time = System.currentTimeMillis()
            })
            shadowOf(Looper.getMainLooper()).idle()
            // The flavor is the assert message; accuracy 8 must pass through along with the
            // coordinates.
            assertEquals(flavor, MapPosition(45.07, 7.69, 8f), position)
        }
    }

    @Test
    fun googleMyLocationReportsTheNoFixPositionAfterTwelveSeconds() {
        var position: MapPosition? = null
        MapKit.getMyLocation(activity, "google") { position = it }
        // Eleven seconds give nothing and the twelfth gives the result, so the timeout is exactly
        // twelve seconds.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        assertEquals(null, position)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Latitude 91 and longitude 181 lie outside ±90 and ±180, so they cannot be a real fix.
        assertEquals(MapPosition(91.0, 181.0, 0f), position)
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // After the timeout no GPS listener remains registered.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }
}
