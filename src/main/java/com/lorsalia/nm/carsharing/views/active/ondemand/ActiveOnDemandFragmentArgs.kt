/*
 * Carries the rental id to the on-demand fragment through a Bundle under the key "rentalId", with
 * toBundle and fromBundle writing and reading that same key.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import android.os.Bundle

import androidx.navigation.NavArgs

data class ActiveOnDemandFragmentArgs(
    val rentalId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("rentalId", this.rentalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveOnDemandFragmentArgs {
            bundle.classLoader = ActiveOnDemandFragmentArgs::class.java.classLoader
            val __rentalId : Long
            // A bundle without the key yields 0, the same value as the constructor default.
            if (bundle.containsKey("rentalId")) {
                __rentalId = bundle.getLong("rentalId")
            } else {
                __rentalId = 0
            }
            return ActiveOnDemandFragmentArgs(__rentalId)
        }
    }
}
