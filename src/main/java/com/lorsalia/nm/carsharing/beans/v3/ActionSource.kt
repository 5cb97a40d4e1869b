/*
 * Lists the ways an action can be started. Each constant's code and its Gson name are the same
 * text.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

enum class ActionSource(val code: String) {
    @SerializedName("MOBILE_APP_QRCODE")
    MOBILE_APP_QRCODE("MOBILE_APP_QRCODE"),

    @SerializedName("MOBILE_APP_TARGA")
    MOBILE_APP_TARGA("MOBILE_APP_TARGA"),

    @SerializedName("MOBILE_APP_BLUETOOTH")
    MOBILE_APP_BLUETOOTH("MOBILE_APP_BLUETOOTH");

}
