/*
 * One autocomplete suggestion: full description text plus its split-out terms.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.api

import com.google.gson.annotations.SerializedName

data class Prediction(
    @SerializedName("description") val description: String,
    @SerializedName("terms") val terms: List<Terms>
)
