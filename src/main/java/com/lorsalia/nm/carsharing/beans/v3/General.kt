/*
 * Holds the general settings section, strings and feature flags that Gson fills from the matching
 * JSON keys.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson bypasses Kotlin null checks, so a missing string key can still arrive as null here.
 */
data class General(
    @SerializedName("appName") val appName: String,
    @SerializedName("qrOnDemandCarEnabled") val qrOnDemandCarEnabled: Boolean,
    @SerializedName("qrBookingCarEnabled") val qrBookingCarEnabled: Boolean,
    @SerializedName("privacyDocumentPath") val privacyDocumentPath: String,
    @SerializedName("bluetoothEnabled") val bluetoothEnabled: Boolean,
    @SerializedName("rentalFeedback") val rentalFeedback: Boolean,
    @SerializedName("userPositionRequired") val userPositionRequired: Boolean
): Serializable
