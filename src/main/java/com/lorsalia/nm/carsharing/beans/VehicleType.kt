/*
 * Describes a vehicle type by id, label and segment names, and is Serializable, with an ArrayList
 * of strings that serializes as well.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class VehicleType(
    @SerializedName("id")
    val id: Long,
    @SerializedName("label")
    val label: String,
    @SerializedName("segments")
    val segments: ArrayList<String>
): Serializable
