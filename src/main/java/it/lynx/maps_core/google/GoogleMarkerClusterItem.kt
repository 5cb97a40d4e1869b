/*
 * Wraps a MapPosition, icon and optional texts as an item for the Google Maps clustering utility,
 * giving it a LatLng position, with text as the title and description as the snippet.
 */
package it.lynx.maps_core.google

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import it.lynx.maps_core.bean.MapPosition

data class GoogleMarkerClusterItem(
    // Renamed JVM getter avoids clashing with ClusterItem.getPosition()
    @get:JvmName("getPosition_2")
    val position: MapPosition,
    val icon: BitmapDescriptor,
    val text: String? = null,
    val description: String? = null
) : ClusterItem {

    /**
     * Builds a new LatLng from the stored latitude and longitude on every call.
     */
    override fun getPosition(): LatLng {
        return LatLng(this.position.latitude, this.position.longitude)
    }

    /**
     * A null text is passed through as a null title.
     */
    override fun getTitle(): String? {
        return this.text
    }

    override fun getSnippet(): String? {
        return this.description
    }
}
