/*
 * Builds navigation actions that leave the ProceduraRicaricaFragment destination, for a
 * NavController to follow.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * The private constructor leaves only the companion factories; each call returns a new
 * ActionOnlyNavDirections that carries an empty argument bundle.
 */
class ProceduraRicaricaFragmentDirections private constructor() {
  companion object {
    fun actionProceduraRicaricaFragmentToTerminaRicaricaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_proceduraRicaricaFragment_to_terminaRicaricaFragment)

    fun actionProceduraRicaricaFragmentToQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_proceduraRicaricaFragment_to_QrCodeFragment)
  }
}
