/*
 * Signs in against a local test server, opens home and clicks the rental-history item of the
 * dashboard list. It checks that the bottom navigation moves to the booking-history tab and that
 * the tab's WebView loads the settings' portal URL with the car-booking reports selector.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.home.goHome
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun aDashboardItemOpensItsTabWithItsPortalPage() {
        signIn(app, server)
        val home = goHome(app)
        val list = home.findViewById<RecyclerView>(R.id.dashboardList)
        // Rows are bound after the data arrives, so the test waits for the first one.
        idleUntil { list.childCount > 0 }

        // The user's roles give the search, bookings, rental history and account items.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString() }
        // The history row is found by its shown title, not by its position.
        val history = titles.indexOf(app.getString(R.string.icon_noleggi))
        list.getChildAt(history).performClick()

        // A dashboard click switches the bottom navigation's selected tab.
        assertEquals(R.navigation.home_bookinghistory_navigation, home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        val portal = server.data.getAsJsonObject("settings").getAsJsonObject("connections")["portalUrl"].asString
        // The WebView exists only once the history tab is inflated, hence the null-safe lookup in
        // the wait.
        idleUntil { home.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(true, shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl.startsWith("$portal?t=account/reports.car-booking"))
    }
}
