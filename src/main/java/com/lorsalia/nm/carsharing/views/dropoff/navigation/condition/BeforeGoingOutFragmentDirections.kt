/*
 * Builds argument-free navigation actions that lead from the drop-off destination to the
 * vehicle-condition, insert-number, feedback and insert-number-without-code-scan destinations.
 * Each factory wraps one action id in an ActionOnlyNavDirections.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * The private constructor means callers use only the companion factories.
 */
public class BeforeGoingOutFragmentDirections private constructor() {
  public companion object {
    public fun actionDropOffToVehicleCondition(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropOff_to_vehicleCondition)

    public fun actionDropOffToInsertNumberNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropOff_to_insertNumberNavigation)

    public fun actionDropOffToFeedbackNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropOff_to_feedbackNavigation)

    public fun actionDropOffToInsertNumberNoCodeScanNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dropOff_to_insertNumberNoCodeScanNavigation)
  }
}
