/*
 * Holds one vehicle record read from JSON by Gson, where each SerializedName annotation maps a
 * JSON key to a property, and makes it Serializable so the whole record can be written out as one
 * object.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import java.io.Serializable

/**
 * Under Gson's default naming policy, rentalId and rentalState match JSON keys by their property
 * names. Java serialization also writes the nested ServiceType, VehicleModel and
 * CurrentVehicleStatus values, so each of those must be serializable too.
 */
data class Vehicle(
    @SerializedName("vehicleId") val vehicleId: Long,
    @SerializedName("plate") val plate: String?,
    @SerializedName("outOfFleet") val outOfFleet: Boolean,
    @SerializedName("vehicleTypeSegment") val vehicleTypeSegment: String?,
    @SerializedName("vehicleState") val vehicleState: String?,
    @SerializedName("currentStatus") val currentStatus: String?,
    @SerializedName("qrCode") val qrCode: String?,
    @SerializedName("serviceType") val serviceType: ServiceType,
    @SerializedName("vehicleModel")val vehicleModel: VehicleModel?,
    @SerializedName("currentVehicleStatus") val currentVehicleStatus: CurrentVehicleStatus?,
    @SerializedName("parkingLotId") val parkingLotId: Long,
    @SerializedName("bluetoothEnabled") val bluetoothEnabled: Boolean,
    val rentalId: Long,
    val rentalState: String?
) : Serializable
