/*
 * Holds one account record read by Gson, with each property bound to the JSON key named in its
 * annotation.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only the given name, family name, phone number and registration date are nullable, so only those
 * properties may hold null. As a data class, two beans with equal values for all fourteen
 * properties compare equal and share a hash code.
 */
data class AccountBean(
        @SerializedName("mobilePushNotificationId")
        val mobilePushNotificationId: String,

        @SerializedName("email")
        val email: String,

        @SerializedName("givenName")
        val givenName: String?,

        @SerializedName("familyName")
        val familyName: String?,

        @SerializedName("phoneNumber")
        val phoneNumber: String?,

        @SerializedName("registrationDate")
        val registrationDate: Date?,

        @SerializedName("passwordChanged")
        val passwordChanged: Boolean,

        @SerializedName("mobilePlatform")
        val mobilePlatform: String,

        @SerializedName("mobileAppVersion")
        val mobileAppVersion: String,

        @SerializedName("language")
        val language: String,

        @SerializedName("privacyAccepted")
        val privacyAccepted: Boolean,

        @SerializedName("commercialUseAgreement")
        val commercialUseAgreement: Boolean,

        @SerializedName("thirdPartiesAgreement")
        val thirdPartiesAgreement: Boolean,

        @SerializedName("profilingAgreement")
        val profilingAgreement: Boolean
)
