/*
 * Describes a rental: the nested Bike, the user id, the pickup and dropoff parking lot ids, and
 * the rental state.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * rentalState is a plain String rather than an enum, so any value the JSON sends is kept
 * unchanged.
 */
data class BikesRentalOutput(
    @SerializedName("id")
    val id: Int,
    @SerializedName("bike")
    val bike: Bike,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("pickupParkingLotId")
    val pickupParkingLotId: Int,
    @SerializedName("dropoffParkingLotId")
    val dropoffParkingLotId: Int,
    @SerializedName("rentalState")
    val rentalState: String
): Serializable
