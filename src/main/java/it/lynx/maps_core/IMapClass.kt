/*
 * Defines the abstract contract that a map backend implements for MapKit. MapKit calls init first,
 * then createMap with itself as the host view. After that it forwards Android lifecycle events to
 * the backend. Camera, marker, geocoding, clustering and style calls arrive later, and
 * asynchronous results come back through callbacks rather than return values.
 */
package it.lynx.maps_core

import android.content.Context
import android.location.Address
import androidx.appcompat.app.AppCompatActivity
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

abstract class IMapClass{

    /**
     * activity is nullable because MapKit.getMyLocation calls init with null, so implementations
     * must work without an activity.
     */
    abstract fun init(context: Context,activity: AppCompatActivity?)

    /**
     * This is protected and takes a non-null activity, so only subclasses can call it, and only
     * when they have an activity.
     */
    protected abstract fun checkExtraPermissions(activity: AppCompatActivity)

    abstract fun createMap(mapKit: MapKit)

    abstract fun onStart()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onStop()

    abstract fun onDestroy()

    /**
     * MapKit.getMyLocation calls this on a backend that had init but never createMap, so it must
     * not depend on a map view.
     */
    abstract fun requestPosition(callback: (MapPosition) -> Unit)

    abstract fun getMyPosition(callback: (MapPosition) -> Unit)

    abstract fun moveMapOnLocation(latLngZoom: LatLngZoom)

    abstract fun setMyLocationButton(enabled:Boolean, buttonEnabled: Boolean)

    abstract fun setMapToolbarEnabled(enabled:Boolean)

    abstract fun addMarkers(dataSource: MarkerDataSource,centerMapOnMarkers: Boolean)

    abstract fun setMarkerClickListener(listener: MarkerClickListener)

    abstract fun removeAllMarkers()

    abstract fun getAddress(latitude: Double, longitude: Double,context: Context):List<Address>

    abstract fun createClusterManager(
        context:Context
    ):IClusterManager

    abstract fun getZoomLevel(callback: (Float)->Unit)

    /**
     * jsonResID is an Int resource ID passed through unchanged from MapKit.setMapStyle.
     */
    abstract fun setMapStyle(jsonResID: Int)

}
