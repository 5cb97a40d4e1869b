/*
 * Names the three service kinds that Gson reads from JSON.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

/**
 * value repeats each serialized name as plain text.
 */
enum class ServiceType(val value: String) {
    @SerializedName("ONDEMAND_CAR")
    ONDEMAND_CAR("ONDEMAND_CAR"),

    @SerializedName("BOOKING_CAR")
    BOOKING_CAR("BOOKING_CAR"),

    @SerializedName("ONDEMAND_BIKE")
    ONDEMAND_BIKE("ONDEMAND_BIKE");
}
