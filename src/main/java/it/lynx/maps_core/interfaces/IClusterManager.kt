/*
 * Declares one setup call for a cluster manager, taking marker data, a click listener, cluster
 * info and three flags.
 */
package it.lynx.maps_core.interfaces

import it.lynx.maps_core.bean.ClusterInfo

interface IClusterManager {
    fun initialize(dataSource: MarkerDataSource, listener: MarkerClickListener, clusterInfo: ArrayList<ClusterInfo>, animated: Boolean, centerMapOnMarkers: Boolean, zoomOnClusterClick: Boolean)
}
