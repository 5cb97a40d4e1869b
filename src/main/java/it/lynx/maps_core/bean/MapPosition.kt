/*
 * Holds a coordinate and an optional accuracy, and is Serializable so it can be written with Java
 * serialization.
 */
package it.lynx.maps_core.bean

import java.io.Serializable

data class MapPosition(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float? = null
): Serializable
