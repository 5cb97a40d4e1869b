/*
 * Pairs a vehicle id with its plate.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FleetVehicles(
    @SerializedName("id") val id: Long,
    @SerializedName("plate") val clientId: String
) : Serializable
