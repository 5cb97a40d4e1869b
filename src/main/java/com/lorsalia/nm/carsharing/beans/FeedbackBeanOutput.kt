/*
 * Describes a feedback result with its rental, four ratings and a success flag, mapped by Gson
 * under keys equal to the property names.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike FeedbackBean, every field is declared non-null and there is no total.
 */
data class FeedbackBeanOutput(

    @SerializedName("rentalId") val rentalId: Long,
    @SerializedName("easeOfUse") val easeOfUse: Int,
    @SerializedName("serviceEvaluation") val serviceEvaluation: Int,
    @SerializedName("vehicleCleanliness") val vehicleCleanliness: Int,
    @SerializedName("vehicleAvailability") val vehicleAvailability: Int,
    @SerializedName("searchability") val searchability: Int,
    @SerializedName("success") val success: Boolean

): Serializable
