/*
 * Models a named fleet tied to a client, mapped by Gson under matching keys.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fleet(
    @SerializedName("id") val id: Long,
    @SerializedName("clientId") val clientId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("fleetVehicles") val fleetVehicles: FleetVehicles
) : Serializable
