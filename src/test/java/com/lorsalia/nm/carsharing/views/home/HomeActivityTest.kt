/*
 * Opens screens from the home shell after signing in against a local test server: the header's
 * active-rental icon, the notifications button and the menu's community entry. goHome builds home.
 * For the web pages, shownPage builds WebViewActivity from the started intent and returns the last
 * URL its WebView loaded. That URL is compared with the URLs in the server's settings data.
 */
package com.lorsalia.nm.carsharing.views.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.pickUpOnDemand
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theHeaderShowsTheCurrentRentalAndOpensItsScreen() {
        signIn(app, server)
        // Creates an active rental before home opens, so the header has a current rental to show.
        val rental = pickUpOnDemand(app)

        val home = goHome(app)
        val icon = home.findViewById<View>(R.id.rentalActiveIcon)
        // The icon turns visible only once home has loaded the rental, so the test waits before
        // tapping it.
        idleUntil { icon.visibility == View.VISIBLE }
        tap(icon)

        val next = shadowOf(home).nextStartedActivity
        assertEquals(ActiveOnDemandActivity::class.java.name, next.component!!.className)
        // With default 0, a missing extra fails the check unless the rental id is 0 itself.
        assertEquals(rental.rentalId, next.getLongExtra(ActiveOnDemandActivity.KEY_RENTAL_ID, 0))
        // Building the screen from this intent checks that the intent is enough for the activity
        // to be set up without throwing.
        Robolectric.buildActivity(ActiveOnDemandActivity::class.java, next).setup()
    }

    @Test
    fun theNotificationButtonOpensTheNotificationsHistoryPage() {
        signIn(app, server)
        val home = goHome(app)
        tap(home.findViewById(R.id.leftMenu))

        val page = shownPage(shadowOf(home).nextStartedActivity)
        // Only the prefix is checked: the portal URL with the notify page selector, whatever
        // follows it.
        assertTrue(page.startsWith(server.data.getAsJsonObject("settings").getAsJsonObject("connections")["portalUrl"].asString + "?t=notify"))
    }

    @Test
    fun theMenuOffersTheCommunityPageOfTheSettings() {
        signIn(app, server)

        val page = shownPage(chooseFromMenu(goHome(app), R.string.menu_funzioni_community))

        // The community page must be the settings' communityUrl exactly.
        assertEquals(server.data.getAsJsonObject("settings").getAsJsonObject("connections")["communityUrl"].asString, page)
    }

    /** The address that the web page screen of [intent] loads. */
    private fun shownPage(intent: Intent): String {
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val webView = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.webView)
        // The page is loaded after setup, so the test waits for the first recorded load.
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        return shadowOf(webView).lastLoadedUrl
    }
}
