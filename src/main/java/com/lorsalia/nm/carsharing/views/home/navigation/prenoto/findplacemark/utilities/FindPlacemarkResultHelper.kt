/*
 * Carries a Placemark in a result Intent; both methods share one private extra key, so what one
 * writes the other reads.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.utilities

import android.content.Intent
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark

object FindPlacemarkResultHelper {
    const val FIND_PLACEMARK_RESULT_ID = 203

    private const val PLACEMARK_EXTRA_NAME = "placemark"

    fun intentFromPlacemark(placemark: Placemark): Intent {
        return Intent()
            .putExtra(PLACEMARK_EXTRA_NAME, placemark)
    }

    fun placemarkFromIntent(data: Intent?): Placemark? {
        // A null Intent or a missing extra gives null.
        return data?.getParcelableExtra(PLACEMARK_EXTRA_NAME)
    }
}
