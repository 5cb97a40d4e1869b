/*
 * Builds the navigation actions that leave the trips list. The booking-list and no-network actions
 * carry only an action ID. The web-view action packs a url and an optional title into a Bundle.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class ListaViaggiFragmentDirections private constructor() {
  private data class ViaggiToWebview(
    val url: String,
    val title: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.viaggi_to_webview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun viaggiToListaPrenotazioni(): NavDirections =
        ActionOnlyNavDirections(R.id.viaggi_to_lista_prenotazioni)

    /**
     * Title defaults to null, which putString stores as a null value under "title", unlike the
     * booking-history factory's empty-string default.
     */
    fun viaggiToWebview(url: String, title: String? = null): NavDirections =
        ViaggiToWebview(url, title)

    fun viaggiToNoNetworkAvailable(): NavDirections =
        ActionOnlyNavDirections(R.id.viaggi_to_no_network_available)
  }
}
