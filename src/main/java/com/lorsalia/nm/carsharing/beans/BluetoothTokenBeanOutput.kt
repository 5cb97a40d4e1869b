/*
 * Gson model of a Bluetooth token response: open and close values, a BLE id, and service and
 * characteristic UUIDs.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

data class BluetoothTokenBeanOutput(

    @SerializedName("open")
    val open: String,
    @SerializedName("close")
    val close: String,
    @SerializedName("idBLE")
    val idBLE: String,
    @SerializedName("serviceUUID")
    val serviceUUID: String,
    @SerializedName("characteristicUUID")
    val characteristicUUID: String

)
