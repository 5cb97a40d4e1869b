/*
 * Builds the step from the account screen to the web view: the companion factory wraps a URL and
 * an optional title, empty by default, in a private NavDirections whose bundle holds them under
 * "url" and "title".
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class AccountFragmentDirections private constructor() {
    private data class AccountFragmentToWebview(
        val url: String,
        val title: String = ""
    ) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            putString("url", this@AccountFragmentToWebview.url)
            putString("title", this@AccountFragmentToWebview.title)
        }

        override fun getActionId(): Int = R.id.accountFragment_to_webview
    }

    companion object {
        fun accountFragmentToWebview(url: String, title: String = ""): NavDirections =
            AccountFragmentToWebview(url, title)
    }
}
