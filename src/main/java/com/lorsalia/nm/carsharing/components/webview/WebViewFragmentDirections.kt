/*
 * Builds the NavDirections for moving from the web view screen to the no-network destination, with
 * no arguments.
 */
package com.lorsalia.nm.carsharing.components.webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class WebViewFragmentDirections private constructor() {
    companion object {
        fun webviewToNoNetworkAvailable(): NavDirections =
            ActionOnlyNavDirections(R.id.webview_to_no_network_available)
    }
}
