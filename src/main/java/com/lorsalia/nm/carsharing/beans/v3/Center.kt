/*
 * Holds a latitude and longitude pair as Floats, bound to JSON keys lat and lng.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Center(
    @SerializedName("lat") val lat: Float,
    @SerializedName("lng") var lng: Float
): Serializable
