/*
 * Gson-read warning and expired thresholds for pre-pickup; the annotated keys, not the property
 * names, must match the JSON.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrePickup (
        @SerializedName("warningTreshold")
        val warningTreshold: Int,
        @SerializedName("expiredTreshold")
        val expiredTreshold: Int,
) : Serializable {
}
