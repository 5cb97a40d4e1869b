/*
 * Carries the bike id and parking lot id for a pickup, written by Gson under those keys.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BikePickupInput(
    @SerializedName("bikeId")
    val bikeId: Int,
    @SerializedName("parkingLotId")
    val parkingLotId: Int
) :
    Serializable
