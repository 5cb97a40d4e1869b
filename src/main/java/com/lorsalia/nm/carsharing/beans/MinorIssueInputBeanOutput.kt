/*
 * Carries a minor-issue report in the form Gson reads or writes it, with every field required.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The carBodyIssues property maps to the JSON key vehicleBodyIssues, so the Kotlin name and the
 * wire name can change independently.
 */
data class MinorIssueInputBeanOutput (
    @SerializedName("dirtySeats")
    val dirtySeats: Boolean,
    @SerializedName("finedVehicle")
    val finedVehicle: Boolean,
    @SerializedName("vehicleBodyIssues")
    val carBodyIssues: Array<String>,
    @SerializedName("comment")
    val comment: String
):Serializable
