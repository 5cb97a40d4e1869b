/*
 * Carries one bike parking lot as Gson reads it from JSON: its id, name, coordinates, whether
 * pickup and dropoff are allowed, and counts of free locks and bikes.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It has no Room annotations, so this type is not persisted as a table.
 */
data class AllBikesParkingLotOutput (
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("latitude")
        val latitude: Double,

        @SerializedName("longitude")
        val longitude: Double,

        @SerializedName("pickupEnabled")
        val pickupEnabled: Boolean,

        @SerializedName("dropoffEnabled")
        val dropoffEnabled: Boolean,

        @SerializedName("availableLocks")
        val availableLocks: Int,

        @SerializedName("availableBikes")
        val availableBikes: Int
) : Serializable
