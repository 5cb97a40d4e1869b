/*
 * Gson-read pickup data with one flag for vehicle issues found at pickup.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Pickup (
        @SerializedName("vehicleIssuesAtPickup")
        val vehicleIssuesAtPickup: Boolean,
) : Serializable
