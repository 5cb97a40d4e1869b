/*
 * Holds a minor-issue report for a rental; every field is optional and defaults to null, so a
 * report can be built from any subset of its fields.
 */
package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

data class MinorIssueInput(
    val rentalId: Long? = null,
    val dirtySeats: Boolean? = null,
    val finedVehicle: Boolean? = null,
    val vehicleBodyIssues: Array<String>? = null,
    val comment: String? = null
):Serializable
