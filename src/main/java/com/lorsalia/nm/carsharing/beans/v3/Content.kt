/*
 * Holds a code and value read from JSON, plus a language that, being var, can be set after
 * parsing.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Content(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String,
    var language: String
): Serializable
