/*
 * Maps a vehicle model from JSON like VehicleModel, but adds rentalCostParameters as a single
 * Double, keeps every field non-nullable and reads numberOfSeats as an Int, so a seat count beyond
 * Int range fails parsing.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleModelBean (
    @SerializedName("id")
    val id:Long,
    @SerializedName("name")
    val name:String,
    @SerializedName("numberOfSeats")
    val numberOfSeats:Int,
    @SerializedName("rentalCostParameters")
    val rentalCostParameters:Double,
    @SerializedName("fuelSupply")
    val fuelSupply:String
) : Serializable
