/*
 * Describes one parking lot: its coordinates, whether pickup and dropoff are enabled, its count of
 * available locks and the bikes it lists.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson parses each entry of bikes into a Bike with an id and name.
 */
data class BikesParkingLotByIdOutput(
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
    @SerializedName("bikes")
    val bikes: List<Bike>
): Serializable
