/*
 * Enumerates six car states for Gson.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

enum class CarState {
    @SerializedName("OPEN")
    OPEN,
    @SerializedName("CANCELLED")
    CANCELLED,
    @SerializedName("CLOSED")
    CLOSED,
    @SerializedName("EXPIRED")
    EXPIRED,
    @SerializedName("TO_BE_APPROVED")
    TO_BE_APPROVED,
    @SerializedName("REJECTED_APPROVAL")
    REJECTED_APPROVAL
}
