/*
 * Pairs a MapPosition with a zoom value, as consumed by moveMapOnLocation.
 */
package it.lynx.maps_core.bean

data class LatLngZoom(
    val position: MapPosition,
    val zoom: Float
)
