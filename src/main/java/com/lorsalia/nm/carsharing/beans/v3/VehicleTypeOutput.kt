/*
 * Gson-mapped vehicle type with a numeric id, a label and a list of segment strings, each read
 * from the JSON key of the same name.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleTypeOutput(
    @SerializedName("id")
    val id : Long,
    @SerializedName("label")
    val label : String,
    @SerializedName("segments")
    val segments : ArrayList<String>

): Serializable {

}
