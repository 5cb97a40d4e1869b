/*
 * Carries six on/off service flags that Gson fills from JSON. Because it is Serializable, it can
 * be written into an Intent or Bundle.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, two instances are equal only when all six flags match.
 */
data class Services(
    @SerializedName("onDemandCarEnabled")
    val onDemandCarEnabled: Boolean,

    @SerializedName("bookingCarEnabled")
    val bookingCarEnabled: Boolean,

    @SerializedName("onDemandBikeEnabled")
    val onDemandBikeEnabled: Boolean,

    @SerializedName("p2pCarEnabled")
    val p2pCarEnabled: Boolean,

    @SerializedName("myCarEnabled")
    val myCarEnabled: Boolean,

    @SerializedName("personalChargingSessionEnabled")
    val personalChargingSessionEnabled: Boolean
) : Serializable
