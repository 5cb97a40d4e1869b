/*
 * Builds three navigation actions from the photo screen that take no arguments, each returning a
 * new ActionOnlyNavDirections for one resource action id.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

/**
 * Cannot be instantiated, so callers use the companion functions directly.
 */
class AddPhotoFragmentDirections private constructor() {
    companion object {
        fun actionAddPhotoToQrCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPhoto_to_QrCodeFragment)

        fun actionAddPhotoToInsertNumberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPhoto_to_InsertNumberFragment)

        fun actionAddPhotoToFeedbackNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPhoto_to_feedbackNavigation)
    }
}
