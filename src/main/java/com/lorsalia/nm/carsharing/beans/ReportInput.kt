/*
 * Serializable report where every field defaults to null, so callers fill in only what applies.
 */
package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

data class ReportInput(
        val notes: String? = null,
        val internallyCleaned: Boolean? = null,
        val externallyCleaned: Boolean? = null,
        val tiresState: Boolean? = null,
        val vehicleBodyIssues: Array<String>? = null,
        val rentalAction: String? = null

) : Serializable {
    /**
     * Null and empty arrays both give false.
     */
    fun hasBodyIssues(): Boolean {
        return vehicleBodyIssues != null && vehicleBodyIssues.isNotEmpty()
    }
}
