/*
 * A circle that Gson reads from JSON, made of a center and a whole-number radius.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CircleShape(
    @SerializedName("center")
    val center: Center,
    @SerializedName("radius")
    var radius: Long
) : Serializable
