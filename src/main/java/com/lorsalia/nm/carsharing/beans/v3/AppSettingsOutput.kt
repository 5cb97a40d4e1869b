/*
 * Holds application settings read from JSON by Gson, each property bound to the key named in its
 * @SerializedName; Serializable lets the whole object pass through Java serialization.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only faqUrl is declared nullable, but Gson fills fields reflectively, so a key missing from the
 * JSON can still leave null in a non-null property.
 */
data class AppSettingsOutput(
    @SerializedName("openidConfigurationUrl")
    val openidConfigurationUrl: String,
    @SerializedName("callCenterNumber")
    val callCenterNumber: String,
    @SerializedName("versionCheck")
    val versionCheck: String,
    @SerializedName("registrationEnabled")
    val registrationEnabled: Boolean,
    @SerializedName("registrationUrl")
    val registrationUrl: String,
    @SerializedName("loginType")
    val loginType: LoginType,
    @SerializedName("passwordManagement")
    val passwordManagement: Boolean,
    @SerializedName("faqUrl")
    val faqUrl: String?
): Serializable
