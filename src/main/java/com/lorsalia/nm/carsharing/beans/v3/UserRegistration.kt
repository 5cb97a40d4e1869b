package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable for passing between screens; flags absent from the response read as false.
 */
data class UserRegistration(

    @SerializedName("changePasswordEnabled")
    val changePasswordEnabled: Boolean,

    @SerializedName("privacyRequired")
    val privacyRequired: Boolean
) : Serializable
