/*
 * Login methods, each pairing the code used on the wire with whether password recovery is offered.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

enum class LoginType(val code: String, val recoveryPassword: Boolean) {
    @SerializedName("FORM")
    FORM("FORM", true),

    /**
     * Gson reads and writes this constant as OAUTH_BROWSER_FLOW rather than OAUTH.
     */
    @SerializedName("OAUTH_BROWSER_FLOW")
    OAUTH("OAUTH_BROWSER_FLOW", false)
}
