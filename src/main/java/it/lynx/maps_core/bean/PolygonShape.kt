/*
 * Holds one polygon part, with a fixed type string and a replaceable coordinates list.
 */
package it.lynx.maps_core.bean

data class PolygonShape(
    val type: String,
    var coordinates: ArrayList<ArrayList<Double>>
)
