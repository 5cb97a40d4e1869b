/*
 * Supplies the navigation actions that lead out of the flow choice screen. Each one wraps a fixed
 * action id in an ActionOnlyNavDirections, which carries no arguments. The private constructor
 * leaves the companion functions as the only way in.
 */
package com.lorsalia.nm.carsharing.views.flows.choice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class FlowChoiceFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a new directions object, so callers can navigate with it straight away.
     */
    fun actionFlowChoiceToInsertNumberNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flowChoice_to_insertNumberNavigation)

    fun actionFlowChoiceToInsertNumberNoCodeScanNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flowChoice_to_insertNumberNoCodeScanNavigation)

    fun actionFlowChoiceToPickUpNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flowChoice_to_pickUpNavigation)

    fun actionFlowChoiceToDropOffNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flowChoice_to_dropOffNavigation)
  }
}
