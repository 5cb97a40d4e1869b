/*
 * Gson-mapped help desk email and call center number, either of which may be null.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Contacts(
    @SerializedName("helpDeskEmail")
    val helpDeskEmail: String?,
    @SerializedName("callCenterNumber")
    val callCenterNumber: String?
): Serializable
