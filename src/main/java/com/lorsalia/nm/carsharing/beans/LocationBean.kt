/*
 * Holds a position whose accuracy may be null; unlike the other beans, it is not Serializable.
 */
package com.lorsalia.nm.carsharing.beans

data class LocationBean(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?
)
