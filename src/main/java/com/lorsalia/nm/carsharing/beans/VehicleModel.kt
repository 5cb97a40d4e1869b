/*
 * Maps a vehicle model from JSON with the keys of VehicleModelBean except rentalCostParameters;
 * name and fuelSupply may be null here, and numberOfSeats is a Long.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleModel (
    @SerializedName("id")
    val id:Long,
    @SerializedName("name")
    val name:String?,
    @SerializedName("numberOfSeats")
    val numberOfSeats:Long,
    @SerializedName("fuelSupply")
    val fuelSupply:String?
) : Serializable {
}
