package com.lorsalia.nm.carsharing.analytics

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.json.JSONObject

/**
 * Bridge that lets the pages of a WebView log their analytics events through the app, as
 * window.AnalyticsWebInterface.logEvent(name, jsonParams).
 */
class AnalyticsWebInterface(context: Context) {

    /**
     * Runs on a WebView background thread, not the main thread. Only members marked with this
     * annotation are reachable from page script.
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // A null or unreadable jsonParams still logs the event, just with an empty bundle, so a
        // page error never drops the event name.
        Firebase.analytics.logEvent(name, bundleFromJson(jsonParams))
    }

    /**
     * Strings, numbers and booleans of the JSON object become bundle values; other values and
     * unreadable JSON are left out.
     */
    private fun bundleFromJson(json: String?): Bundle {
        // Returned as-is for null, empty or malformed input, so callers always get a bundle and
        // never null.
        val bundle = Bundle()
        if (json.isNullOrEmpty()) return bundle
        // A malformed string or a JSON array makes the constructor throw. That is swallowed here
        // rather than passed back across the script bridge.
        val jsonObject = runCatching { JSONObject(json) }.getOrNull() ?: return bundle
        // Nested objects, arrays and JSON null match no branch and are skipped. For example,
        // {"a":1,"b":[2]} gives a bundle with only a=1 as an Int.
        jsonObject.keys().forEach { key ->
            when (val value = jsonObject.get(key)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
            }
        }
        return bundle
    }
}
