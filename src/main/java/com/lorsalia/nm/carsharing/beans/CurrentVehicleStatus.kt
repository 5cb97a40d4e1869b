/*
 * Gson maps JSON fields onto this vehicle snapshot of position, accuracy, range, fuel levels and
 * odometer, which is Serializable.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike CurrentVehicleStatusBean, both fuel levels are Long here, and there are no key, engine,
 * battery or door fields.
 */
data class CurrentVehicleStatus(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("rangeKm")
        val rangeKm: Long,
        @SerializedName("fuelLevel")
        val fuelLevel: Long,
        @SerializedName("accuracy")
        val accuracy: Double,
        @SerializedName("alternativeFuelLevel")
        val alternativeFuelLevel: Long,
        @SerializedName("odometer")
        val odometer: Long
) : Serializable
