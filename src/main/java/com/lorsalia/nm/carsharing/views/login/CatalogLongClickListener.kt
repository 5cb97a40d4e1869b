/*
 * Opens the catalog screen when the login screen's view is long-pressed, and reports the long
 * press as handled.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.Intent
import android.view.View
import com.lorsalia.nm.carsharing.views.catalog.CatalogActivity

internal class CatalogLongClickListener(private val activity: LoginActivity) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        activity.startActivity(Intent(activity.applicationContext, CatalogActivity::class.java))
        return true
    }

}
