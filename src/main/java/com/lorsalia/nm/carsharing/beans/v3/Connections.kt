/*
 * Gson-mapped set of four URL strings, each read from the JSON key of the same name.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields are nullable, so callers must handle null for any of them.
 */
data class Connections(
    @SerializedName("portalUrl")
    val portalUrl: String?,
    @SerializedName("communityUrl")
    val communityUrl: String?,
    @SerializedName("moreAboutUrl")
    val moreAboutUrl: String?,
    @SerializedName("contactUsUrl")
    val contactUsUrl: String?
): Serializable
