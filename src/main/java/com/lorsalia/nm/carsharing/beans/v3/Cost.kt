/*
 * Gson-mapped amount and currency string, with the amount held as a Double.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Cost(
    @SerializedName("value")
    val value: Double,
    @SerializedName("currency")
    val currency: String
): Serializable
