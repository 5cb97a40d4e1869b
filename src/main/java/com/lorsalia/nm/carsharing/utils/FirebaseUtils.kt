/*
 * Sends a select-item event to Firebase Analytics, with the item id, name and content type put in
 * a Bundle under the standard parameter keys.
 */
package com.lorsalia.nm.carsharing.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseUtils {

    fun logEvent(itemID: Int, itemName: String, contentType: String) {
        val bundle = Bundle()
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, itemID)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
    }
}
