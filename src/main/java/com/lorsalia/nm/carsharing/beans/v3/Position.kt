/*
 * Latitude, longitude and accuracy, each nullable, so any may be absent.
 */
package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

data class Position(val lat: Float?, val lng: Float?, val accuracy: Int?) : Serializable
