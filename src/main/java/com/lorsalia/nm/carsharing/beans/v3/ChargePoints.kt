/*
 * Holds two independent flags, personalUsage and carsharingUsage, so either, both or neither usage
 * can be set.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChargePoints(
        @SerializedName("personalUsage") val personalUsage: Boolean,
        @SerializedName("carsharingUsage") val carsharingUsage: Boolean
) : Serializable
