/*
 * Holds a backend URL and a credentials string, mapped from the JSON keys of the same names.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bikes(
    @SerializedName("backendCredentials")
    val backendCredentials: String,
    @SerializedName("backendUrl")
    val backendUrl: String
): Serializable
