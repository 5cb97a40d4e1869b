/*
 * Builds the navigation action from booking history to the web view. It stores url and title as
 * Bundle strings under the keys the destination reads, and only the companion factory can create
 * it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.os.Bundle

import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class BookingHistoryFragmentDirections private constructor() {
  private data class BookingHistoryToWebview(
    val url: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.bookingHistory_to_webview

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    /**
     * Title defaults to an empty string, so the bundle never holds a null title.
     */
    fun bookingHistoryToWebview(url: String, title: String = ""): NavDirections =
        BookingHistoryToWebview(url, title)
  }
}
