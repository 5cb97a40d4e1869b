/*
 * Describes one vehicle as Gson reads it from JSON: identity, specs, service type, and sharing and
 * charging state. It is Serializable, and only currentStatus can be reassigned from outside the
 * class.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson builds instances without running this constructor. A missing key therefore leaves a field
 * null, 0 or false, even for non-null types such as serviceType.
 */
data class VehicleOutput(

    @SerializedName("id")
    val id: Long,

    @SerializedName("brand")
    val brand: String?,

    @SerializedName("range")
    val range: String?,

    @SerializedName("model")
    val model: String?,

    @SerializedName("plate")
    val plate: String?,

    @SerializedName("bluetoothEnabled")
    val bluetoothEnabled: Boolean,

    @SerializedName("name")
    val name: String?,

    @SerializedName("qrCode")
    val qrCode: String?,

    @SerializedName("serviceType")
    val serviceType: ServiceType,

    @SerializedName("fuelSupply")
    val fuelSupply: String?,

    @SerializedName("seatsCount")
    val seatsCount: Int,

    @SerializedName("vehicleTypeSegment")
    val vehicleTypeSegment: String,

    @SerializedName("ztlAccess")
    val ztlAccess: Boolean,

    @SerializedName("referenceParkingLotId")
    val referenceParkingLotId: Long,

    @SerializedName("fleetId")
    val fleetId: Long,

    @SerializedName("sharingState")
    val sharingState: String,

    @SerializedName("outOfService")
    val outOfService: Boolean,

    @SerializedName("chargingState")
    val chargingState: String,

    @SerializedName("currentStatus")
    var currentStatus: VehicleStatus

) : Serializable {

    /**
     * These fields sit outside the constructor, so equals, hashCode and toString ignore them, and
     * copy resets them to null. Gson still fills them from the rentalId and rentalState keys.
     */
    var rentalId: Long? = null
        private set

    var rentalState: String? = null
        private set
}
