/*
 * Builds the navigation step from the provide screen to the web view: the companion factory wraps
 * a URL in a private NavDirections whose bundle holds it under the "url" key and whose action id
 * picks the destination.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.provide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class ProvideFragmentDirections private constructor() {
    private data class ActionProvideFragmentToWebViewFragment(
        val url: String
    ) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putString("url", this@ActionProvideFragmentToWebViewFragment.url)
        }

        override fun getActionId(): Int = R.id.action_provideFragment_to_webViewFragment
    }

    companion object {
        fun actionProvideFragmentToWebViewFragment(url: String): NavDirections =
            ActionProvideFragmentToWebViewFragment(url)
    }
}
