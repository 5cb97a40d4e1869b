/*
 * Wraps the HMS map and location SDKs behind IMapClass. init creates the fused location client and
 * a single-fix, high-accuracy request, and when given an activity it asks the system to enable
 * location settings. createMap puts a full-size MapView into the MapKit and stores the HuaweiMap
 * only once it is ready asynchronously. Until then, every operation that goes through huaweiMap
 * does nothing, so calls made right after createMap may have no effect. requestPosition depends on
 * init having run first, and the lifecycle methods pass host events on to the MapView.
 */
package it.lynx.maps_core.huawei

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsStatusCodes
import com.huawei.hms.location.SettingsClient
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import it.lynx.maps_core.IMapClass
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import android.app.Activity
import android.content.IntentSender
import java.io.IOException
import java.util.Locale

class MapClassHuawei : IMapClass() {

    /**
     * Set in init. While it is still null, requestPosition requests nothing and its callback is
     * never called.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Assigned only in onMapReady. It is public so that MapHuaweiClusterManager can set its
     * listener and clustering on the same map.
     */
    var huaweiMap: HuaweiMap? = null

    private var mapView: MapView? = null
    override fun init(context: Context, activity: AppCompatActivity?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        MapsInitializer.initialize(context);

        // numUpdates = 1 makes each requestPosition call deliver at most one fix; interval and
        // fastestInterval are in milliseconds (10 s and 2 s).
        locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
            interval = 10000
            fastestInterval = 2000
        }

        // The settings check runs only when an activity is supplied, because showing the
        // resolution dialog needs one.
        activity?.let { checkExtraPermissions(activity) }

    }

    override fun createMap(mapKit: MapKit) {
        mapView = MapView(mapKit.context)
        mapView?.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        mapKit.addView(mapView)
        // Bundle.EMPTY means no saved map state is restored. getMapAsync returns before the map is
        // ready.
        mapView?.onCreate(Bundle.EMPTY)
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(hMap: HuaweiMap) {

                huaweiMap = hMap
            }


        })
    }

    /**
     * Shared by every requestPosition call and set in init.
     */
    private var locationRequest: LocationRequest? = null

    override fun requestPosition(callback: (MapPosition) -> Unit) {
        // A new callback is created for each call. Because of numUpdates = 1, it receives at most
        // one result.
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)

                val location: Location? = locationResult?.lastLocation

                // If a result has no last location, the caller's callback is not called at all.
                location?.let {

                    val latitude = location.latitude;
                    val longitude = location.longitude;
                    val accuracy = location.accuracy
                    callback(MapPosition(latitude, longitude, accuracy))
                }


            }
        }

        try {
            // Looper.myLooper() is null on a thread without a looper; an exception from the
            // request reports (91.0, 181.0), the "no fix" value that MapClassGoogle gives too.
            fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        } catch (ex: Exception) {
            callback(MapPosition(91.0, 181.0, 0.0f))
        }
    }


    override fun checkExtraPermissions(activity: AppCompatActivity) {

        val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity.applicationContext)
        val builder = LocationSettingsRequest.Builder()
        // The check uses a default LocationRequest, not the high-accuracy request built in init.
        builder.addLocationRequest(LocationRequest())
        builder.setAlwaysShow(true);


        val locationSettingsRequest = builder.build();

        val task = settingsClient.checkLocationSettings(locationSettingsRequest)
        task.addOnFailureListener(object : OnFailureListener {
            override  fun onFailure(e: Exception?) {
                val statusCode = (e as ApiException).statusCode
                // Request code 0 is what the activity's onActivityResult receives after the user
                // answers the settings dialog.
                val REQUEST_CHECK_SETTINGS = 0

                // Any other failure status is ignored, so no dialog is shown.
                if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val rae: ResolvableApiException = e as ResolvableApiException
                        rae.startResolutionForResult((activity as Activity?)!!, REQUEST_CHECK_SETTINGS)
                    } catch (sie: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }

        })

    }

    override fun moveMapOnLocation(latLngZoom: LatLngZoom) {

        // Does nothing until the map is ready. The zoom comes straight from LatLngZoom.
        huaweiMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latLngZoom.position.latitude, latLngZoom.position.longitude),
                latLngZoom.zoom
            )
        )

    }

    override fun getMyPosition(callback: (MapPosition) -> Unit) {
        // Produces the same single fix, or the same (91.0, 181.0) value on failure, as
        // requestPosition.
        requestPosition { callback(it) }
    }

    override fun setMyLocationButton(enabled: Boolean, buttonEnabled: Boolean) {
        huaweiMap?.let {
            it.isMyLocationEnabled = enabled
            val uiSettings = it.uiSettings
            uiSettings.isMyLocationButtonEnabled = buttonEnabled

        }
    }

    override fun setMapToolbarEnabled(enabled: Boolean) {
        huaweiMap?.let {
            val uiSettings = it.uiSettings
            uiSettings.isMapToolbarEnabled = enabled

        }
    }

    override fun addMarkers(dataSource: MarkerDataSource, centerMapOnMarkers: Boolean) {
        // If the map is not ready yet, nothing is added and no centering happens.
        val hMap = huaweiMap ?: return

        val markersCount = dataSource.count();

        for (i in 0 until markersCount) {

            val markerPosition = dataSource.getLocationForPosition(i)

            val iconResource = dataSource.getIconResourceForPosition(i)
            val iconBitmap = dataSource.getIconBitmapForPosition(i)
            // A resource icon takes precedence over a bitmap icon
            val icon = if (iconResource != null)
                BitmapDescriptorFactory.fromResource(iconResource)
            else
                BitmapDescriptorFactory.fromBitmap(iconBitmap)

            // Title and visibility are read from the same index as the position. No Marker
            // references are kept, so removeAllMarkers clears everything with huaweiMap.clear().
            hMap.addMarker(
                MarkerOptions().position(LatLng(markerPosition.latitude, markerPosition.longitude))
                    .icon(icon).title(dataSource.getTitleForPosition(i)).visible(dataSource.isVisible(i))
            )



        }

        // Hidden markers are still included in the bounds. With zero markers there are no bounds,
        // so centering is skipped.
        if (centerMapOnMarkers && markersCount > 0) {

            val builder: LatLngBounds.Builder = LatLngBounds.Builder()
            for (i in 0 until markersCount) {


                val markerPosition = dataSource.getLocationForPosition(i)
                builder.include(LatLng(markerPosition.latitude, markerPosition.longitude))
            }

            val bounds = builder.build()
            // Padding 0 places the outermost markers at the view edge. For example, markers at
            // (45, 9) and (46, 10) give bounds from south-west (45, 9) to north-east (46, 10).
            val mCameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            hMap.animateCamera(mCameraUpdate)

        }

    }

    override fun setMarkerClickListener(listener: MarkerClickListener) {
        // The map holds a single marker listener, so this replaces any earlier one, including the
        // one set by MapHuaweiClusterManager.
        val hMap = huaweiMap ?: return

        hMap.setOnMarkerClickListener(object : HuaweiMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {

                val latitude = marker.position.latitude
                val longitude = marker.position.longitude
                // The listener's boolean is returned to the map, where true marks the click as
                // handled.
                return listener.onMarkerClick(MapPosition(latitude, longitude))

            }
        })
    }

    override fun removeAllMarkers() {
        huaweiMap?.clear()
    }

    override fun getAddress(latitude: Double, longitude: Double, context: Context): List<Address> {
        // Starts empty, so an IOException or a null result from the geocoder both return an empty
        // list.
        var addresses: List<Address> = mutableListOf()
        try {

            // maxResults = 1 gives at most one address. The lookup runs synchronously on the
            // calling thread.
            addresses = Geocoder(context, Locale.getDefault())
                .getFromLocation(latitude, longitude, 1) ?: addresses

        } catch (e: IOException) {
            Log.d("dubug", "Exception $e")
        }

        return addresses

    }

    override fun createClusterManager(context: Context): MapHuaweiClusterManager {
        // The manager reads huaweiMap from this instance when initialize runs, not at
        // construction.
        return MapHuaweiClusterManager(this, mapView)
    }

    override fun getZoomLevel(callback: (Float) -> Unit) {
        huaweiMap?.let {
            // The callback is not invoked at all while the map is not ready.
            callback.invoke(it.cameraPosition.zoom)
        }
    }

    override fun setMapStyle(jsonResID: Int) {
        // Requires createMap to have run, because mapView is dereferenced with !!.
        huaweiMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(mapView!!.context, jsonResID)
        )
    }

    /**
     * Each lifecycle method forwards to the MapView and does nothing before createMap.
     */
    override fun onStart() {
        mapView?.onStart()
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
    }
}
