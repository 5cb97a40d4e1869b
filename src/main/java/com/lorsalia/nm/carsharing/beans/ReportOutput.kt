/*
 * Report result that Gson fills from the JSON keys named in each annotation, plus a success flag;
 * body issues arrive under carBodyIssues, where ReportInput uses vehicleBodyIssues.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportOutput(
        @SerializedName("notes")
        val notes: String,
        @SerializedName("internallyCleaned")
        val internallyCleaned: Boolean,
        @SerializedName("externallyCleaned")
        val externallyCleaned: Boolean,
        @SerializedName("tiresState")
        val tiresState: Boolean,
        @SerializedName("carBodyIssues")
        val carBodyIssues: Array<String>,
        @SerializedName("rentalAction")
        val rentalAction: String,
        @SerializedName("success")
        val success: Boolean

) : Serializable
