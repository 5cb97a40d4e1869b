/*
 * Gson model of an authorization record: whether it was granted, when, and by whom.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

data class Autorizzazione(
    @SerializedName("date") val date: String?,
    @SerializedName("authorized") val authorized: Boolean,
    @SerializedName("authorizedBy") val authorizedBy: String?
)
