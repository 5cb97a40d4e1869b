/*
 * Holds one rental record that Gson converts to and from JSON, with each property bound to a key
 * of the same name. Being Serializable, it can also pass through Java object serialization.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * As a data class, it derives equals, hashCode, copy and componentN from all twelve constructor
 * properties. pickupDate and dropoffDate are Date objects, while serverTime stays a raw String.
 */
data class CarActionOutput(@SerializedName("rentalId") val rentalId: Long,
                           @SerializedName("vehicleId") val vehicleId: Long,
                           @SerializedName("rentalState") val rentalState: String,
                           @SerializedName("pickupDate") val pickupDate: Date,
                           @SerializedName("dropoffDate") val dropoffDate: Date,
                           @SerializedName("pickupParkingLotId") val pickupParkingLotId: Long,
                           @SerializedName("dropoffParkingLotId") val dropoffParkingLotId: Long,
                           @SerializedName("distance") val distance: Long,
                           @SerializedName("duration") val duration: Long,
                           @SerializedName("serviceType") val serviceType: String,
                           @SerializedName("serverTime") val serverTime: String,
                           @SerializedName("bookingId") val bookingId: Long): Serializable
