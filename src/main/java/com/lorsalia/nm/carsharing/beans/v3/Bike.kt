/*
 * Pairs a bike's integer id with its name, as parsed by Gson.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bike(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
): Serializable
