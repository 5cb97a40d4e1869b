/*
 * Robolectric tests of the home screen's offer tab for a user whose server roles include owner and
 * car_p2p. With the network up, the tab loads the portal page in a WebView. With the network down,
 * it opens the no-network screen, and once home resumes the dashboard tab is selected again. The
 * roles are added to the server's user data before sign-in, so the signed-in user has them.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.provide

import android.net.ConnectivityManager
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.goHome
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProvideFragmentTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theOfferTabOfAnOwnerOpensTheCarsPortalPage() {
        server.data.getAsJsonObject("user").getAsJsonArray("roles").apply { add("owner"); add("car_p2p") }
        signIn(app, server)
        val home = goHome(app)

        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = TabMenu.OFFRO.navigationID

        // Waits until the WebView exists and has loaded a URL.
        idleUntil { home.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val portal = server.data.getAsJsonObject("settings").getAsJsonObject("connections")["portalUrl"].asString
        // The URL starts with the portal address followed by "?t=my-car&"; more parameters follow.
        assertTrue(shadowOf(home.findViewById<WebView>(R.id.webView)).lastLoadedUrl.startsWith("$portal?t=my-car&"))
    }

    @Test
    fun offlineTheOfferTabShowsTheNoNetworkScreenOnceThenReturnsToTheDashboard() {
        server.data.getAsJsonObject("user").getAsJsonArray("roles").apply { add("owner"); add("car_p2p") }
        signIn(app, server)
        prepareDevice(app)
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Setting up LoginActivity starts HomeActivity, and that recorded intent is used to build
        // home.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, nextStartedActivity()).setup()
        val bottomNav = homeScreen.get().findViewById<BottomNavigationView>(R.id.bottomNav)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The internet capability is removed only after home is built, so home starts up online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        bottomNav.selectedItemId = TabMenu.OFFRO.navigationID
        assertEquals(NoNetworkAvailableActivity::class.java.name, nextStartedActivity().component!!.className)

        // The user closes the no-network screen, still offline.
        homeScreen.pause().stop().restart().resume()
        idleUntil { true }
        // The selected tab is back on the dashboard's navigation id, not the offer tab.
        assertEquals(R.navigation.home_dashboard_navigation, bottomNav.selectedItemId)
    }
}
