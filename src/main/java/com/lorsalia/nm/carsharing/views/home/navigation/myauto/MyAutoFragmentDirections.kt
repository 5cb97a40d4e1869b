/*
 * Builds the navigation action from the MyAuto screen to the web view screen, with the page
 * address as its only argument, stored under the key "url".
 */
package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class MyAutoFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built with the same url compare equal.
   */
  private data class ActionMyAutoFragmentToWebViewFragment(val url: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_myAutoFragment_to_webViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionMyAutoFragmentToWebViewFragment(url: String): NavDirections =
        ActionMyAutoFragmentToWebViewFragment(url)
  }
}
