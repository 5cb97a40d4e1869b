/*
 * Gson-mapped date string with a latitude and longitude, stored as Float rather than the Double
 * used in Coordinates.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @SerializedName("date")
    val date: String,
    @SerializedName("lat")
    val lat: Float,
    @SerializedName("lng")
    val lng: Float
) : Serializable
