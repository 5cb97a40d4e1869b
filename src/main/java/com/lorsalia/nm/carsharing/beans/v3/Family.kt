/*
 * Holds two family-sharing flags parsed by Gson: availability and whether users may transition.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Family(
    @SerializedName("available") val available: Boolean,
    @SerializedName("transitionFromUserAllowed") val transitionFromUserAllowed: Boolean
): Serializable
