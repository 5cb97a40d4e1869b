/*
 * Wraps P2pTariffs in a record whose uid defaults to KEY (1), so instances built without a uid
 * share one identifier.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class P2p(var uid: Int = KEY,
               @SerializedName("p2pTariffs")
               val p2pTariffs: P2pTariffs
) : Serializable {
    companion object {
        const val KEY = 1
    }
}
