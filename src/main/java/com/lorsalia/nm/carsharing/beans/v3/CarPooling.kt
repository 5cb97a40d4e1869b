/*
 * Holds carpooling settings that Gson fills from JSON keys named like each property.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Buffer minutes and the maximum result count each come in a normal and a wider-range variant. The
 * class is Serializable, so it can also pass through Java serialization.
 */
data class CarPooling(
        @SerializedName("bufferMinutes")
        val bufferMinutes: Int,
        @SerializedName("bufferMinutesWiderRange")
        val bufferMinutesWiderRange: Int,
        @SerializedName("carpoolingRequireReason")
        val carpoolingRequireReason: Boolean,
        @SerializedName("maxResults")
        val maxResults: Int,
        @SerializedName("maxResultsWiderRange")
        val maxResultsWiderRange: Int,
        @SerializedName("carpoolingAbilitation")
        val carpoolingAbilitation: String) : Serializable
