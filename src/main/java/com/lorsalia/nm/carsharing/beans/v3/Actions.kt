/*
 * Groups the per-stage action objects for Gson and Java serialization. Because booking is declared
 * outside the constructor, copy, equals and toString ignore it.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Actions(
    var uid: Int = KEY,
    @SerializedName("userRegistration") val userRegistration: UserRegistration,
    @SerializedName("prePickup") val prePickup: PrePickup,
    @SerializedName("pickup") val pickup: Pickup,
    @SerializedName("dropoff") val dropoff: Dropoff
) : Serializable {
    companion object {
        /**
         * uid defaults to this value, so every instance built without an explicit uid gets 1.
         */
        const val KEY = 1
    }

    @SerializedName("booking")
    var booking: ActionsBooking? = null
}
