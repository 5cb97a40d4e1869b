/*
 * Implements IClusterManager on top of a MapClassHuawei. initialize adds the markers through
 * mapClass.addMarkers, then uses the same HuaweiMap to install a click listener that reports
 * marker positions and to turn on the SDK's built-in marker clustering.
 */
package it.lynx.maps_core.huawei

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.Marker
import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.util.ArrayList

class MapHuaweiClusterManager(
    val mapClass: MapClassHuawei,
    val map: MapView?
) : IClusterManager {

    override fun initialize(
        dataSource: MarkerDataSource,
        listener: MarkerClickListener,
        clusterInfo: ArrayList<ClusterInfo>,
        animated: Boolean,
        centerMapOnMarkers: Boolean,
        zoomOnClusterClick: Boolean
    ) {

        mapClass.addMarkers(dataSource, centerMapOnMarkers)

        // When the map is not ready, addMarkers has already skipped the markers, and no listener
        // or clustering is set either.
        mapClass.huaweiMap?.let {
            it.setOnMarkerClickListener(object : HuaweiMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {

                    val latitude = marker.position.latitude
                    val longitude = marker.position.longitude
                    return listener.onMarkerClick(MapPosition(latitude, longitude))

                }
            })

            // Clustering is enabled after the markers are added and applies to markers on this
            // map.
            it.setMarkersClustering(true)

        }

    }


}
