/*
 * A notification record read by Gson, with each JSON key equal to its property name, and
 * Serializable so the whole object can be passed along.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a non-null val, and sentAt stays a raw string that is not parsed into a time
 * here.
 */
data class NotificationsOutput
    (
    @SerializedName("id")
    val id: Long,

    @SerializedName("category")
    val category: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("sentAt")
    val sentAt: String,

    @SerializedName("data")
    val data: Data,

    @SerializedName("vehicleId")
    val vehicleId: Long,

    @SerializedName("notificationKey")
    val notificationKey: String,

    @SerializedName("read")
    val read: Boolean,

    ) : Serializable
