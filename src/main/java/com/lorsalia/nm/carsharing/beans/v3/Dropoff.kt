/*
 * Holds drop-off rules parsed by Gson: a plug-in policy string and a vehicle-issues flag.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Dropoff(
    @SerializedName("pluggedInPolicy") val pluggedInPolicy: String,
    @SerializedName("vehicleIssuesAtDropoff") val vehicleIssuesAtDropoff: Boolean
): Serializable
