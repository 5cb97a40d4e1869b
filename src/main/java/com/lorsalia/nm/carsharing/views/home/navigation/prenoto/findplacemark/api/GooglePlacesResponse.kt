/*
 * Gson model of a Places autocomplete reply: its predictions and the status string.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.api

import com.google.gson.annotations.SerializedName

data class GooglePlacesResponse(
    @SerializedName("predictions") val predictions: List<Prediction>,
    @SerializedName("status") val status: String
)
