/*
 * Gson-mapped coordinate pair: JSON keys "lat" and "lng" fill latitude and longitude, and the
 * class is Serializable.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehiclePosition(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double

) : Serializable {

}
