/*
 * Builds navigation directions for the two actions leaving the charging fragment. Each is an
 * ActionOnlyNavDirections carrying just an action id and no arguments.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class RicaricaFragmentDirections private constructor() {
    companion object {
        fun actionRicaricaFragmentToProceduraRicaricaFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ricaricaFragment_to_proceduraRicaricaFragment)

        fun actionRicaricaFragmentToTerminaRicaricaNavigation(): NavDirections = ActionOnlyNavDirections(R.id.action_ricaricaFragment_to_terminaRicaricaNavigation)
    }
}
