/*
 * Holds the low-fuel notification setting: a threshold value under the JSON key soglia and an
 * on/off flag.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LowFuelNotificationsThreshold
    (
    @SerializedName("soglia")
    val soglia: Int,

    @SerializedName("enabled")
    val enabled: Boolean,

    ) : Serializable
