/*
 * Describes one booking as Gson maps it to and from JSON. It covers the rental, its vehicle and
 * user, the pickup and dropoff parking lots, the trip figures, the cost, the service type and a
 * success flag, all in one flat object.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.beans.v3.ServiceType

import java.io.Serializable

/**
 * Each SerializedName matches its property name, so the JSON keys stay fixed if a property is
 * renamed. Dates and times, serverTime included, are plain strings, so parsing and comparing them
 * is left to whatever reads this object.
 */
data class OldBookingPickupDropoffBeanOutput(
    @SerializedName("rentalId")
    val rentalId: Long,
    @SerializedName("vehicleId")
    val vehicleId: Long,
    @SerializedName("plate")
    val plate: String,
    @SerializedName("idUser")
    val idUser: Long,
    @SerializedName("userMail")
    val userMail: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("pickupIdParkingLot")
    val pickupIdParkingLot: Long,
    @SerializedName("pickupParkingLot")
    val pickupParkingLot: String,
    @SerializedName("dropoffIdParkingLot")
    val dropoffIdParkingLot: Long,
    @SerializedName("dropoffParkingLot")
    val dropoffParkingLot: String,
    @SerializedName("distance")
    val distance: Long,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("savedCO2")
    val savedCO2: Long,
    @SerializedName("cost")
    val cost: Float,
    @SerializedName("prePickupExpirationDate")
    val prePickupExpirationDate: String,
    @SerializedName("serverTime")
    val serverTime: String,
    @SerializedName("serviceType")
    val serviceType: ServiceType,
    @SerializedName("activeChargingSessionConnectorCode")
    val activeChargingSessionConnectorCode: String,
    @SerializedName("success")
    val success: Boolean

):Serializable
