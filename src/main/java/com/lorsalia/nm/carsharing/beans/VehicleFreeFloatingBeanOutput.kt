/*
 * Holds one vehicle's details as an immutable record that Gson maps field by field, each
 * @SerializedName key matching its property name, with the model, current status, contract and
 * fleet nested as their own beans. As a data class, two instances are equal only when all
 * twenty-two properties are equal. Implementing Serializable lets the record pass through Java
 * serialization.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is non-nullable, yet Gson's default creation of a class without a no-arg
 * constructor skips Kotlin's null checks, so a JSON key that is absent leaves that property null;
 * vehicleTypeSegment, being a Char, must arrive as a one-character string, so "AB" fails parsing.
 */
data class VehicleFreeFloatingBeanOutput (
    @SerializedName("vehicleId")
    val vehicleId: Long,
    @SerializedName("plate")
    val plate: String,
    @SerializedName("outOfFleet")
    val outOfFleet: Boolean,
    @SerializedName("vehicleModel")
    val vehicleModel: VehicleModelBean,
    @SerializedName("currentVehicleStatus")
    val currentVehicleStatus: CurrentVehicleStatusBean,
    @SerializedName("parkingLotId")
    val parkingLotId:Long,
    @SerializedName("parkingLotName")
    val parkingLotName:String,
    @SerializedName("coordinatesParkingLotId")
    val coordinatesParkingLotId: Long,
    @SerializedName("coordinatesParkingLotName")
    val coordinatesParkingLotName:String,
    @SerializedName("vehicleTypeSegment")
    val vehicleTypeSegment: Char,
    @SerializedName("vehicleState")
    val vehicleState:  String,
    @SerializedName("currentStatus")
    val currentStatus:  String,
    @SerializedName("qrCode")
    val qrCode: String,
    @SerializedName("fuelCardPin")
    val fuelCardPin: String,
    @SerializedName("serviceType")
    val serviceType: String,
    @SerializedName("chargingSessionInProgress")
    val chargingSessionInProgress:Boolean,
    @SerializedName("bluetoothEnabled")
    val bluetoothEnabled:Boolean,
    @SerializedName("contract")
    val contract: ContractBean,
    @SerializedName("fleet")
    val fleet: Fleet,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("ztlEnabled")
    val ztlEnabled: Boolean,
    @SerializedName("name")
    val name: String
) : Serializable
