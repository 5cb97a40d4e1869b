/*
 * Shows one location on a map: the position and a marker kind arrive as intent extras, the toolbar
 * is set up and titled with the upper-cased map label, and once the location permission callback
 * runs the map is initialized, centered on that position and given a one-entry marker source whose
 * icon depends on the kind.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map

import android.Manifest
import android.graphics.Bitmap
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.FragmentParkingLotMapBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.util.Locale
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.routine

class ParkingLotMapActivity : BaseActivity<LorsaLiaApplication, FragmentParkingLotMapBinding>() {
    companion object {
        /**
         * Callers must put a Serializable MapPosition under this key and a String under
         * KEY_MARKER_TYPE before launching.
         */
        const val KEY_SHOW_ON_MAP_POSITION = "KEY_SHOW_ON_MAP_POSITION"
        const val KEY_MARKER_TYPE = "KEY_MARKER_TYPE"
    }
    override fun appTheme() = app.actualTheme
    override fun progressDialog() = InfiniteLoaderDialog()
    override fun createViewBinding() = FragmentParkingLotMapBinding.inflate(layoutInflater)
    override val fragmentDecorator: IActivityDecorator<FragmentParkingLotMapBinding>? = null
    override var navigationHostFragmentID: Int? = 0

    override fun initView() {
        binding.toolbar.routine {
            showTopMenus(false)
            showTopHeader(false)
            showBottomHeader(true)
            update(this@ParkingLotMapActivity, null, true, true)
        }
        // Both extras are cast without a null check, so a launch missing either one, or with
        // another type, throws here before any map work.
        val markerPosition = (intent.getSerializableExtra(KEY_SHOW_ON_MAP_POSITION) as MapPosition)
        val markerType = (intent.getSerializableExtra(KEY_MARKER_TYPE) as String)
        binding.toolbar.setTitle(getString(R.string.button_mappa).uppercase(Locale.getDefault()))
        // All map setup runs inside the callback given to checkPermission, so nothing is drawn
        // until that callback fires.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
            binding.map.init(this, "google", lifecycle)
            binding.map.setMyLocationButton(true, false)
            // Centers on the marker at zoom 12.0.
            binding.map.moveMap(LatLngZoom(markerPosition, 12.0f))
            binding.map.addMarkers(object : MarkerDataSource {
                // A count of 1 means only index 0 is queried, and every per-index method answers
                // for that same marker.
                override fun count() = 1
                override fun getLocationForPosition(position: Int): MapPosition = markerPosition
                override fun getTitleForPosition(position: Int): String? = null
                override fun getIconBitmapForPosition(position: Int): Bitmap? = null
                override fun getIconResourceForPosition(position: Int): Int? {
                    // The parking-lot kind gets the Booking off-icon, the vehicle kind gets the
                    // FreeFloating off-icon, and any other string gives null.
                    return when (markerType) {
                        "CONST_MARKER_PARKINGLOT" -> CarSharingType.Booking.poiIconOff
                        "CONST_MARKER_VEHICLE" -> CarSharingType.FreeFloating.poiIconOff
                        else -> null
                    }
                }
                override fun isVisible(position: Int) = true
                override fun getPolygonCoordinates(): PolygonMapShape? = null
            }, false)
        })
    }
}
