/*
 * Builds the navigation actions that leave the vehicle-condition screen; each factory wraps a
 * fixed action id from the generated resources in an ActionOnlyNavDirections, so the destination
 * receives no arguments.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

/**
 * Actions out of the vehicle-condition screen carry no arguments.
 */
class VehicleConditionFragmentDirections private constructor() {
    /**
     * The constructor is private, so these factories are reached only through the class name,
     * never through an instance.
     */
    companion object {
        fun actionVehicleConditionFragmentToQrCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleConditionFragment_to_QrCodeFragment)

        fun actionVehicleConditionFragmentToInsertNumberNoCodeScanNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleConditionFragment_to_insertNumberNoCodeScanNavigation)

        fun actionVehicleConditionFragmentToFeedbackNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleConditionFragment_to_feedbackNavigation)
    }
}
