/*
 * Carries the web view screen's navigation arguments and converts them to and from a Bundle under
 * the keys "url", "title" and "no_endpoint_url". toBundle writes all three values. fromBundle
 * reads them back: it requires url and falls back to defaults for the other two, so the key
 * strings in both methods must stay identical.
 */
package com.lorsalia.nm.carsharing.components.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val title: String = "",
    val noEndpointUrl: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("no_endpoint_url", this.noEndpointUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel values with this
            // app's classes.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __url : String
            if (bundle.containsKey("url")) {
                // A key that is present but holds null is rejected like a missing key, because url
                // has no default.
                __url = bundle.getString("url") ?:
                        throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                // A missing title falls back to the constructor's empty default, but a title that
                // is present and null still throws.
                __title = ""
            }

            // A bundle that holds only url yields title "" and noEndpointUrl false.
            val __noEndpointUrl : Boolean =
                if (bundle.containsKey("no_endpoint_url"))
                    bundle.getBoolean("no_endpoint_url")
                else
                    false

            return WebViewFragmentArgs(__url, __title, __noEndpointUrl)
        }
    }
}
