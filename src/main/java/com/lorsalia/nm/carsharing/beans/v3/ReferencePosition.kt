/*
 * Required Float latitude and longitude; only lng is var and can be reassigned.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReferencePosition(
    @SerializedName("lat") val lat: Float,
    @SerializedName("lng") var lng: Float
) : Serializable
