/*
 * Offers four navigation actions away from the number-entry screen. Each wraps one resource action
 * id in an ActionOnlyNavDirections that carries no arguments, and the caller hands the result to a
 * NavController's navigate.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * class.
 */
class InsertNumberFragmentDirections private constructor() {
    companion object {
        fun actionInsertNumberFragmentToPickUpNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_pick_up_navigation)

        fun actionInsertNumberFragmentToRicaricaNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_ricaricaNavigation)

        fun actionInsertNumberFragmentToFeedbackNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_feedbackNavigation)

        fun actionInsertNumberFragmentToTerminaRicaricaNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_terminaRicaricaNavigation)
    }
}
