/*
 * Carries one optional code string to the number-entry screen. toBundle writes it under the "code"
 * key, and fromBundle reads it back from that same key, so the two round-trip the value. A bundle
 * with no "code" key yields a null code.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsertNumberFragmentArgs(
    val code: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsertNumberFragmentArgs {
            bundle.classLoader = InsertNumberFragmentArgs::class.java.classLoader
            return InsertNumberFragmentArgs(
                code = if (bundle.containsKey("code"))
                    bundle.getString("code") else null
            )
        }
    }
}
