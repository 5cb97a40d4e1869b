/*
 * Carries the booking detail screen's three Long navigation arguments and converts them to and
 * from a Bundle, using keys that match the property names.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import android.os.Bundle

import androidx.navigation.NavArgs

data class BookingDetailFragmentArgs(
    val bookingID: Long = 0,
    val bookingRentalID: Long = 0,
    val rentalID: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("bookingID", this.bookingID)
        result.putLong("bookingRentalID", this.bookingRentalID)
        result.putLong("rentalID", this.rentalID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailFragmentArgs {
            bundle.classLoader = BookingDetailFragmentArgs::class.java.classLoader
            // A missing key falls back to 0, the same as the constructor default, so a Bundle
            // holding only rentalID=7 gives (0, 0, 7).
            return BookingDetailFragmentArgs(
                if (bundle.containsKey("bookingID")) bundle.getLong("bookingID") else 0,
                if (bundle.containsKey("bookingRentalID")) bundle.getLong("bookingRentalID") else 0,
                if (bundle.containsKey("rentalID")) bundle.getLong("rentalID") else 0
            )
        }
    }
}
