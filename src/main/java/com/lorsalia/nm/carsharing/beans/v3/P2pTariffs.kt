/*
 * Holds a minimum and maximum percent bound, read by Gson from JSON keys with the same names.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class P2pTariffs(
        @SerializedName("percentRangeMin")
        val percentRangeMin: Float,
        @SerializedName("percentRangeMax")
        val percentRangeMax: Float
) : Serializable
