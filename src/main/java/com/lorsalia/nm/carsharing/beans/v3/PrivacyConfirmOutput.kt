/*
 * Gson-read privacy answers; each agreement flag is nullable, so a missing JSON key gives null
 * rather than false, and KEY_ID gives a fixed id value.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

data class PrivacyConfirmOutput(
        var id: Int,
        @SerializedName("profilingAgreement") val profilingAgreement: Boolean?,
        @SerializedName("commercialAgreement") val commercialAgreement: Boolean?,
        @SerializedName("thirdPartiesAgreement") val thirdPartiesAgreement: Boolean?) {
        companion object {
                const val KEY_ID = 1

        }
}
