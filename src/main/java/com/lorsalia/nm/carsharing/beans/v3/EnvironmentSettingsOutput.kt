/*
 * Gson fills environment settings from JSON, with required sections passed to the constructor and
 * optional ones as nullable body properties.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EnvironmentSettingsOutput(
        var uid: Int = KEY,
        @SerializedName("general") val general: General,
        @SerializedName("services") val services: Services,
        @SerializedName("connections") val connections: Connections,
        @SerializedName("visualizations") val visualizations: Visualizations,
        @SerializedName("chargePoints") val chargePoints: ChargePoints,
        @SerializedName("contacts") val contacts: Contacts?
): Serializable {

    /**
     * Declared outside the constructor, so actions, p2p and partnership stay null when the JSON
     * omits them.
     */
    @SerializedName("actions")
    var actions: Actions? = null

    @SerializedName("p2p")
    var p2p: P2p? = null

    @SerializedName("partnership")
    var partnership: Partnership? = null

    companion object {
        /**
         * Default uid, so instances constructed in Kotlin without a uid share this one id.
         */
        const val KEY = 1
    }

}
