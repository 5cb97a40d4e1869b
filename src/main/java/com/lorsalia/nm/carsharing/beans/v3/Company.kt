/*
 * Gson-mapped pair of flags read from the JSON keys available and transitionFromUserAllowed.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Company(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("transitionFromUserAllowed")
    val transitionFromUserAllowed: Boolean
): Serializable
