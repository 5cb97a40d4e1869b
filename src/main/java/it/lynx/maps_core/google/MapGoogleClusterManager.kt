/*
 * Puts a data source's markers on a Google map as clustered items and draws its polygons once the
 * MapView hands over its GoogleMap. initialize creates a ClusterManager inside the async callback
 * and wires the camera-idle and click listeners to it. It then fills the manager with one item per
 * visible index and clusters them. The inner Renderer picks the icon for each item and each
 * cluster from the ClusterInfo thresholds. Nothing is kept on the instance, so every initialize
 * call adds another manager to the same map.
 */
package it.lynx.maps_core.google

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.util.ArrayList

/**
 * Clusters the data source's markers with android-maps-utils and draws its polygons, whose points
 * are GeoJSON [longitude, latitude] pairs.
 */
class MapGoogleClusterManager(
    val context: Context,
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
        // A null MapView makes initialize do nothing. Otherwise all the work waits for the map, so
        // the call returns before any marker exists.
        map?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                val clusterManager = ClusterManager<GoogleMarkerClusterItem>(context, googleMap)
                clusterManager.renderer = Renderer(googleMap, clusterManager, clusterInfo)
                clusterManager.setAnimation(animated)
                // The manager re-clusters each time the camera stops moving, so zooming splits or
                // merges groups.
                googleMap.setOnCameraIdleListener(clusterManager)
                // The listener receives only the position. Its Boolean answer tells the map
                // whether the tap was consumed.
                clusterManager.setOnClusterItemClickListener { listener.onMarkerClick(it.position) }
                // A cluster tap zooms one level closer on the cluster when asked, else lets the map handle it.
                clusterManager.setOnClusterClickListener { cluster ->
                    if (zoomOnClusterClick)
                        // For example, a cluster tapped at zoom 12 is centred at zoom 13.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, googleMap.cameraPosition.zoom + 1))
                    zoomOnClusterClick
                }

                // Hidden indices are skipped, so an item's place in items need not match its
                // data-source index.
                val items = (0 until dataSource.count()).filter { dataSource.isVisible(it) }.map { index ->
                    val icoResource = dataSource.getIconResourceForPosition(index)
                    // A resource icon wins. The bitmap is requested only when the resource is
                    // null.
                    val icon = icoResource?.let { BitmapDescriptorFactory.fromResource(it) }
                        ?: BitmapDescriptorFactory.fromBitmap(dataSource.getIconBitmapForPosition(index))
                    GoogleMarkerClusterItem(dataSource.getLocationForPosition(index), icon, dataSource.getTitleForPosition(index))
                }
                clusterManager.addItems(items)
                // addItems only stores the items. cluster() computes and renders the groups now
                // instead of waiting for the next camera idle.
                clusterManager.cluster()

                // Each pair is [longitude, latitude], so [9.19, 45.47] becomes LatLng(45.47,
                // 9.19). Empty rings are skipped, and every polygon shares the shape's colours and
                // stroke width.
                dataSource.getPolygonCoordinates()?.let { shape ->
                    shape.polygonShapeList.filter { it.coordinates.isNotEmpty() }.forEach { polygon ->
                        googleMap.addPolygon(
                            PolygonOptions().addAll(polygon.coordinates.map { LatLng(it[1], it[0]) })
                                .fillColor(shape.fillColor).strokeColor(shape.strokeColor).strokeWidth(shape.strokeWidth)
                        )
                    }
                }

                // An empty list is skipped because LatLngBounds.Builder.build throws when no point
                // was included. Padding 0 fits the markers to the view's edges.
                if (centerMapOnMarkers && items.isNotEmpty()) {
                    val builder = LatLngBounds.Builder()
                    items.forEach { builder.include(it.getPosition()) }
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
                }
            }
        })
    }

    /**
     * Items show their own icon; a cluster shows the icon of the largest ClusterInfo.min it reaches,
     * and groups start at the smallest min.
     */
    private inner class Renderer(
        googleMap: GoogleMap,
        clusterManager: ClusterManager<GoogleMarkerClusterItem>,
        private val clusterInfo: List<ClusterInfo>
    ) : DefaultClusterRenderer<GoogleMarkerClusterItem>(context, googleMap, clusterManager) {

        init {
            // With thresholds 5 and 20 this becomes 5, so four nearby items stay separate. An
            // empty list keeps the library's default.
            clusterInfo.minOfOrNull { it.min }?.let { minClusterSize = it }
        }

        override fun onBeforeClusterItemRendered(item: GoogleMarkerClusterItem, markerOptions: MarkerOptions) {
            // super sets the default options first, and the item's own icon then replaces the
            // icon.
            super.onBeforeClusterItemRendered(item, markerOptions)
            markerOptions.icon(item.icon)
        }

        override fun getDescriptorForCluster(cluster: Cluster<GoogleMarkerClusterItem>): BitmapDescriptor {
            // With mins 5 and 20, a cluster of 12 matches only 5 and gets that icon. A cluster of
            // 25 matches both and takes the icon for 20. If no min is reached, the library's
            // default is used.
            return clusterInfo.filter { cluster.size >= it.min }.maxByOrNull { it.min }
                ?.let { BitmapDescriptorFactory.fromResource(it.icon) }
                ?: super.getDescriptorForCluster(cluster)
        }
    }
}
