package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

import org.json.JSONArray

/**
 * Gson-mapped result of a vehicle report; carBodyIssues stays a raw org.json JSONArray rather than
 * a typed list.
 */
data class VehicleReportBeanOutput(
    @SerializedName("notes")
    val notes: String,
    @SerializedName("internallyCleaned")
    val internallyCleaned: String,
    @SerializedName("externallyCleaned")
    val externallyCleaned: String,
    @SerializedName("tiresState")
    val tiresState: String,
    @SerializedName("carBodyIssues")
    val carBodyIssues: JSONArray,
    @SerializedName("rentalAction")
    val rentalAction: String,

    @SerializedName("success")
    val success: Boolean
)
