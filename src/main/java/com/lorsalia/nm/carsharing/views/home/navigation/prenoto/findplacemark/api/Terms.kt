/*
 * A piece of a description and its character offset within it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.api

import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("offset") val offset: Int,
    @SerializedName("value") val value: String
)
