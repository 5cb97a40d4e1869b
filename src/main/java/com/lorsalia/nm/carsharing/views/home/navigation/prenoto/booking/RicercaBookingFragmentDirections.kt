/*
 * Builds the navigation action from the booking search screen to the results screen, with the url
 * carried in the argument bundle.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.os.Bundle

import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class RicercaBookingFragmentDirections private constructor() {
  private data class RicercaToRisultati(val url: String) : NavDirections {
    override fun getActionId(): Int = R.id.ricerca_to_risultati

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving screen must read the key "url" exactly.
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun ricercaToRisultati(url: String): NavDirections = RicercaToRisultati(url)
  }
}
