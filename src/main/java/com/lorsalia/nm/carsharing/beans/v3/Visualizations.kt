/*
 * Gson-mapped group of boolean flags, each read from the JSON key of the same name, one flag per
 * display feature named by its field (cost, tour, range, fuel level, notification history).
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Visualizations (
    @SerializedName("showCost")
    val showCost : Boolean,
    @SerializedName("showTour")
    val showTour : Boolean,
    @SerializedName("showRangeKmIndicator")
    val showRangeKmIndicator : Boolean,
    @SerializedName("showFuelLevelIndicator")
    val showFuelLevelIndicator : Boolean,
    @SerializedName("showNotificationsHistory")
    val showNotificationsHistory : Boolean

    ): Serializable {

}
