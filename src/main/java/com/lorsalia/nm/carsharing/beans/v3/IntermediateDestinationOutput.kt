/*
 * Holds an intermediate destination's id and name, read by Gson; only the name can be reassigned
 * after parsing.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IntermediateDestinationOutput
    (
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    var name: String,
) : Serializable
