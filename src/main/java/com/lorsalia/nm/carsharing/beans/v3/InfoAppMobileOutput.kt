/*
 * Describes the mobile app to the backend: a required push id plus optional platform, version and
 * language, not Serializable.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

data class InfoAppMobileOutput(
        @SerializedName("mobilePushNotificationId") val mobilePushNotificationId: String,
        @SerializedName("mobilePlatform") val mobilePlatform: String?,
        @SerializedName("mobileAppVersion") val mobileAppVersion: String?,
        @SerializedName("language") val language: String?
)
