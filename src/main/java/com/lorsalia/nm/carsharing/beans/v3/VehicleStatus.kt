/*
 * Gson-mapped vehicle snapshot: a nested VehiclePosition parsed from the "position" object, plus
 * two fuel levels read as whole-number Long values.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleStatus (
    @SerializedName("position")
    val position : VehiclePosition,
    @SerializedName("fuelLevel")
    val fuelLevel : Long,
    @SerializedName("alternativeFuelLevel")
    val alternativeFuelLevel : Long

    ): Serializable {

}
