/*
 * Gson maps a JSON object's roles string array into this holder.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

data class RolesOutput(
    @SerializedName("roles")
    val roles: ArrayList<String>
)
