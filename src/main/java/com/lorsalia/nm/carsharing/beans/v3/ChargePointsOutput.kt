/*
 * Holds one charge box as Gson reads it from JSON, with each property bound to the key of the same
 * name, plus its coordinates and its list of connectors.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Description, status and both serial numbers are var, so they can change after parsing; because
 * they count in the data class equals and hashCode, changing one changes both results.
 */
data class ChargePointsOutput(
    @SerializedName("chargeBoxId")
    val chargeBoxId: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("chargeBoxStatus")
    var chargeBoxStatus: String,
    @SerializedName("chargeBoxSerialNumber")
    var chargeBoxSerialNumber: String,
    @SerializedName("chargePointSerialNumber")
    var chargePointSerialNumber: String,
    @SerializedName("chargePointModel")
    val chargePointModel: String,
    @SerializedName("chargePointVendor")
    val chargePointVendor: String,
    @SerializedName("locationLatitude")
    val locationLatitude: Double,
    @SerializedName("locationLongitude")
    val locationLongitude: Double,
    @SerializedName("address")
    val address: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("connectors")
    val connectors: List<Connector>
) : Serializable
