/*
 * Holds a rental's feedback ratings and total as nullable integers, so any score may be absent.
 */
package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

data class FeedbackBean(
    val rentalId: Long?,
    val easeOfUse: Int?,
    val vehicleCleanliness: Int?,
    val vehicleAvailability: Int?,
    val searchability: Int?,
    val serviceEvaluation: Int?,
    val total: Int?
) : Serializable
