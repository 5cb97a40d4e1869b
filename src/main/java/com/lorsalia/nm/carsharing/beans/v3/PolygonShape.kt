/*
 * Shape type plus coordinates as nested number lists; the unannotated coordinates field is matched
 * by its name.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PolygonShape(
        @SerializedName("type") val type: String,
        var coordinates: ArrayList<ArrayList<Double>>
) : Serializable
