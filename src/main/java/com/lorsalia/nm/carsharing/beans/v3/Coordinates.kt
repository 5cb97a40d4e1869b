/*
 * Serializable latitude and longitude pair stored as Double values.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

data class Coordinates (
    val lat: Double,
    val lng: Double
) : Serializable
