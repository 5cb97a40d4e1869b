/*
 * Backs the map abstraction with a Google MapView and the fused location provider. init prepares a
 * one-shot high-accuracy location request and, given an activity, may prompt to turn location
 * settings on. createMap builds the MapView, and most map operations then defer their work through
 * getMapAsync, so their effects land only once the map is ready. Position lookups answer through
 * callbacks and report 91.0, 181.0 (outside valid latitude and longitude ranges) when no fix is
 * obtained. The lifecycle methods forward activity lifecycle events to the MapView.
 */
package it.lynx.maps_core.google

import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import it.lynx.maps_core.IMapClass
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.io.IOException
import java.util.Locale

class MapClassGoogle() : IMapClass() {

    /**
     * Null until createMap runs; every use is a safe call, so map operations made earlier do
     * nothing.
     */
    private var mapView: MapView? = null
    /**
     * Set only by init; without init, requestPosition skips the location request and reports the
     * out-of-range position after the 12-second timeout.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null

    override fun init(context: Context, activity: AppCompatActivity?) {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // One update at high accuracy: numUpdates = 1 ends the request after the first result, so
        // each requestPosition call gets at most one location callback.
        locationRequest = LocationRequest()
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        locationRequest!!.numUpdates = 1
        locationRequest!!.interval = 10000
        locationRequest!!.fastestInterval = 2000

        // The settings prompt needs an activity to show its dialog, so it is skipped when none is
        // given.
        activity?.let {
            checkExtraPermissions(activity)
        }
    }

    override fun createMap(mapKit: MapKit) {
        this.mapView = MapView(mapKit.context)
        // Full-size layout so the map fills the MapKit container it is added to.
        mapView!!.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
        mapKit.addView(mapView)
        // Bundle.EMPTY means no saved map state is restored.
        mapView!!.onCreate(Bundle.EMPTY)
    }

    override fun requestPosition(callback: (MapPosition) -> Unit) {

        // Shared by the location callback and the timeout runnable; both run on the calling
        // thread's looper, so they never run at the same time.
        var found = false
        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                val location = locationResult?.lastLocation
                if (location != null) {
                    found = true;
                    callback(MapPosition(location.latitude, location.longitude, location.accuracy))
                } else {
                    Log.d("GPS", "onLocationResult");
                    found = true;
                    // A result without a location is reported as 91.0, 181.0 with accuracy 0, the
                    // same values used for timeout and error.
                    callback(MapPosition(91.0, 181.0, 0.0f))
                }
            }
        }
        try {
            // Callbacks are delivered on the calling thread's looper, which that thread must have.
            fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
            // cancel request after 12 seconds
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    // Fires 12000 ms after the request; if no result has come, the updates are
                    // removed and the out-of-range position is reported, so the callback runs
                    // exactly once either way.
                    if (!found) {
                        fusedLocationClient?.removeLocationUpdates(locationCallback)
                        callback(MapPosition(91.0, 181.0, 0.0f))
                        Log.d("GPS", "removeLocationUpdates");
                    }
                }
            }, 12000)
        } catch (e: Exception) {
            Log.e("MapClassGoogle", e.localizedMessage)
            // Any exception while starting the request reports the out-of-range position at once.
            callback(MapPosition(91.0, 181.0, 0.0f))
        }

    }

    override fun checkExtraPermissions(activity: AppCompatActivity) {

        val client = LocationServices.getSettingsClient(activity.applicationContext)
        val builder = LocationSettingsRequest.Builder()
        // Checks settings against a default LocationRequest, not the one configured in init.
        builder.addLocationRequest(LocationRequest())
        // and this is the important line for the dialog:
        builder.setAlwaysShow(true)
        // ask the user to resolve the location settings when they are off
        client.checkLocationSettings(builder.build())
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        // Only RESOLUTION_REQUIRED opens the system dialog; request code 0 is what
                        // the activity receives in its result callback.
                        if ((e as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                (e as ResolvableApiException).startResolutionForResult(activity, 0)
                            } catch (sendEx: IntentSender.SendIntentException) {
                            }
                        }
                    }
                })
    }

    override fun moveMapOnLocation(latLngZoom: LatLngZoom) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {

                googleMap?.let {
                    // Zoom is converted to Float; rotation gestures are disabled again on every
                    // move.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLngZoom.position.latitude, latLngZoom.position.longitude), latLngZoom.zoom.toFloat()))
                    val uiSettings = googleMap.uiSettings;
                    uiSettings.setRotateGesturesEnabled(false)
                }
            }
        })
    }

    override fun getMyPosition(callback: (MapPosition) -> Unit) {
        // Same path as requestPosition, including the 12-second timeout and the out-of-range
        // result.
        requestPosition { mapPosition ->
            callback(mapPosition)
        }
    }

    override fun setMyLocationButton(enabled: Boolean, buttonEnabled: Boolean) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                // Enabling the my-location layer needs location permission granted beforehand.
                googleMap.isMyLocationEnabled = enabled
                val uiSettings = googleMap.uiSettings;
                uiSettings.isMyLocationButtonEnabled = buttonEnabled

            }
        })
    }

    override fun setMapToolbarEnabled(enabled: Boolean) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                googleMap.uiSettings.isMapToolbarEnabled = enabled
            }
        })
    }


    override fun addMarkers(dataSource: MarkerDataSource, centerMapOnMarkers: Boolean) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {

                // The data source is read by index from 0 to count - 1; a count of 0 adds no
                // markers.
                val count = dataSource.count()

                for (index in 0..count - 1) {
                    val mapPosition = dataSource.getLocationForPosition(index)

                    val icoResource = dataSource.getIconResourceForPosition(index)
                    val icoBitmap = dataSource.getIconBitmapForPosition(index)
                    // A resource icon wins over a bitmap; the bitmap is used only when
                    // getIconResourceForPosition returns null.
                    val icoBitmapDescriptor = icoResource?.let {
                        BitmapDescriptorFactory.fromResource(icoResource)
                    } ?: BitmapDescriptorFactory.fromBitmap(icoBitmap)

                    // Only position, icon, title and visibility come from the data source.
                    googleMap.addMarker(MarkerOptions().position(LatLng(mapPosition.latitude, mapPosition.longitude)).icon(icoBitmapDescriptor).title(dataSource.getTitleForPosition(index)).visible(dataSource.isVisible(index)))

                }

                if (centerMapOnMarkers && count > 0) {
                    // calcolo zoom fit
                    val builder = LatLngBounds.Builder()
                    // Hidden markers are still included, so the camera also frames positions not
                    // shown.
                    for (index in 0..count - 1) {
                        val mapPosition = dataSource.getLocationForPosition(index)
                        builder.include(LatLng(mapPosition.latitude, mapPosition.longitude))
                    }
                    // build() throws IllegalStateException when no point was included, so
                    // centering is skipped when there are zero markers.
                    val bounds: LatLngBounds = builder.build()
                    // Padding 0 lets the outermost markers sit on the map edge.
                    val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
                    googleMap.animateCamera(cu)
                }

            }
        })
    }

    override fun setMarkerClickListener(listener: MarkerClickListener) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        // Only the marker's coordinates reach the listener; its boolean is
                        // returned to the map, where true consumes the click and skips the default
                        // info window and camera move.
                        return listener.onMarkerClick(MapPosition(marker.position.latitude, marker.position.longitude))
                    }
                })
            }
        })
    }

    override fun removeAllMarkers() {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                // clear removes everything drawn on the map, not only markers added by addMarkers.
                googleMap.clear()
            }
        })
    }

    override fun getAddress(latitude: Double, longitude: Double, context: Context): MutableList<Address> {
        var addresses: MutableList<Address> = mutableListOf()
        try {
            var geocoder = Geocoder(context, Locale.getDefault())
            // Blocks while geocoding and asks for at most 2 results; a null result or an
            // IOException leaves the list empty.
            addresses = geocoder.getFromLocation(latitude, longitude, 2) ?: addresses
        } catch (ioException: IOException) {
            Log.d("dubug", "Exception " + ioException)
        }
        return addresses
    }

    override fun createClusterManager(context: Context): MapGoogleClusterManager {
        // Receives the current mapView, which is null if createMap has not run.
        val clusterFactory = MapGoogleClusterManager(context, mapView)
        return clusterFactory
    }

    override fun getZoomLevel(callback: (Float) -> Unit) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                // Reads the zoom at the moment the map is ready, not when getZoomLevel was called.
                callback(googleMap.cameraPosition.zoom)
            }
        })
    }

    override fun setMapStyle( jsonResID :Int) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                // The style JSON is loaded from the raw resource through the MapView's context.
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView!!.context, jsonResID))
            }
        })
    }

    /*
    Map Activity lifecycle events
     */
    override fun onStart() {
        // Lifecycle calls are forwarded only once createMap has created the MapView.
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
