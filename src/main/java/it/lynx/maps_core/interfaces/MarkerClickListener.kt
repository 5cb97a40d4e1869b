/*
 * Callback that receives the map position of a clicked marker and returns a Boolean.
 */
package it.lynx.maps_core.interfaces

import it.lynx.maps_core.bean.MapPosition

interface MarkerClickListener {
    fun onMarkerClick(location: MapPosition): Boolean
}
