package com.lorsalia.nm.carsharing.views.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * With the user signed in, lets the login screen run its post-login calls and start home through
 * LoginActivity.goToMain, and shows home, online.
 */
fun goHome(app: LorsaLiaApplication): HomeActivity {
    prepareDevice(app)
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    var home: Intent? = null
    // Polls until login starts its next screen and keeps that intent. Home is then built with
    // exactly the extras login put in it.
    idleUntil { shadowOf(login).nextStartedActivity?.also { home = it } != null }
    return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
}


/** Opens the header's menu and taps the item with the given title; returns the screen it starts. */
fun chooseFromMenu(home: HomeActivity, title: Int): Intent {
    tap(home.findViewById(R.id.menu))
    // The menu opens in a popup window outside home's view tree. The first ListView found in its
    // content is taken as the item list.
    val items = listIn(shadowOf(home.application).latestPopupWindow.contentView)!!
    // first() throws if no item's text matches the title.
    val index = (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == home.getString(title) }
    items.performItemClick(items.getChildAt(index), index, items.adapter.getItemId(index))
    return shadowOf(home).nextStartedActivity
}

/**
 * Depth-first search. Returns null when no ListView is anywhere under view.
 */
private fun listIn(view: View): ListView? =
    view as? ListView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
