/*
 * Describes account values in JSON form. Every property defaults to null, so an instance can be
 * built with only some fields set.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

data class AccountBeanInput(
        @SerializedName("mobilePushNotificationId")
        val mobilePushNotificationId: String? = null,

        @SerializedName("mobilePlatform")
        val platform: String? = null,

        @SerializedName("mobileAppVersion")
        val appVersion: String? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("accepted")
        val accepted: Boolean? = null
)
