/*
 * Parking lot record read from JSON by Gson, with a required reference point and an optional
 * outline polygon; it is Serializable, as are both of those nested types.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ParkingLotOutput (
    @SerializedName("id") val id: String, //parcheggio nella sua interezza
    @SerializedName("name") var name: String,
    @SerializedName("country") var country: String?,
    @SerializedName("city") var city: String?,
    @SerializedName("address") var address: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("referencePosition") val referencePosition: ReferencePosition,
    @SerializedName("available") val available: Boolean,
    @SerializedName("serviceType") val serviceType: String, //tipo parcheggio (es. flexible)
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it stays null unless
     * the JSON has the key.
     */
    @SerializedName("polygonShape")
    var polygonShape: PolygonShape? = null
}
