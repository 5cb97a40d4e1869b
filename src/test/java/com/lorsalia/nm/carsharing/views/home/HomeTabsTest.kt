/*
 * Checks the home shell's bottom tabs with no server. The endpoint property points at a port that
 * ServerSocket(0) reserves and releases at once, so calls fail to connect. Roles and environment
 * settings are stored directly, and HomeActivity is built from the intent that TabActivity.start
 * fires from a plain activity. The nested shown() idles the main looper, requires exactly one
 * attached NavHostFragment and one child in the container, and returns the screen that host shows.
 * The test switches tabs and checks that goToDashboard brings back the same dashboard instance.
 */
package com.lorsalia.nm.carsharing.views.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.beans.v3.*
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.lorsalia.nm.carsharing.views.home.navigation.provide.ProvideFragment
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.AccountFragment
import it.lynx.architecture.builders.activity.*
import java.net.ServerSocket
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @After
    fun clearEndpoint() {
        // Cleared after each test so the closed-port endpoint does not carry over to later tests
        // in the same JVM.
        System.clearProperty("carsharing.endpoint")
    }

    @Test
    fun tabsSwitchWithOneScreenAttachedAndReturnToTheDashboard() {
        // No server: REST calls go to a closed local port.
        System.setProperty("carsharing.endpoint", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication
        // These roles give the OFFRO and ACCOUNT tabs that the items below build by hand.
        app.saveRoles(RolesOutput(arrayListOf("owner", "car_p2p")))
        // Login caches the environment settings in Room, where the dashboard reads them.
        val settings = EnvironmentSettingsOutput(1, General("App", false, false, "", false, false, false),
            Services(false, false, false, true, false, false), Connections("http://127.0.0.1/", null, null, null),
            Visualizations(false, false, false, false, false), ChargePoints(false, false), null)
        // Room refuses queries on the main thread unless that is enabled, so the insert runs on
        // another thread; get() blocks until it is done, before home starts.
        Executors.newSingleThreadExecutor().submit { AppDatabase.getInstance(app).environmentSettingsDao().insertAll(settings) }.get()

        // As LoginActivity.goToMain builds them for these roles: dashboard, OFFRO, then the ACCOUNT pad.
        val items = arrayListOf(BottomMenuItem(R.navigation.home_dashboard_navigation, "Dashboard", R.mipmap.nav_prenoto_off),
            BottomMenuItem(TabMenu.OFFRO.navigationID, "Offro", TabMenu.OFFRO.icon),
            BottomMenuItem(TabMenu.ACCOUNT.navigationID, "Account", TabMenu.ACCOUNT.icon))
        // A bare activity takes the caller's place, so TabActivity.start can start HomeActivity
        // from it and record the intent.
        val login = Robolectric.buildActivity(Activity::class.java).create().get()
        TabActivity.start(login, ActivityConstructor.Builder().addMenuItem(items).build(), null, HomeActivity::class.java,
            Intent.FLAG_ACTIVITY_NO_ANIMATION)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val bottomNav = home.findViewById<BottomNavigationView>(R.id.bottomNav)
        // One bottom item for each of the three menu items given.
        assertEquals(3, bottomNav.menu.size())

        // One tab attached and in the container; returns the screen its nav host shows.
        fun shown(): Any? {
            // Idling first completes the fragment transactions started by the last tab switch
            // before anything is counted.
            shadowOf(Looper.getMainLooper()).idle()
            // Detached hosts are left out, so a tab switch must detach the old tab's host for the
            // count to stay at 1.
            val attached = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().filter { !it.isDetached }
            assertEquals(1, attached.size)
            assertEquals(1, home.findViewById<ViewGroup>(R.id.navHostFragment).childCount)
            return attached.single().childFragmentManager.primaryNavigationFragment
        }

        val dashboard = shown() as DashboardFragment
        // Its settings come from Room off the main thread; let them arrive first.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits in real time, up to 10 seconds, calling shown() on each pass so the main looper
        // keeps running; the loop ends on the deadline either way.
        while (dashboard.viewModel.environmentSettings().value == null && System.currentTimeMillis() < deadline) shown()

        // Setting selectedItemId switches the tab just as a tap on the item does.
        bottomNav.selectedItemId = TabMenu.OFFRO.navigationID
        assertTrue(shown() is ProvideFragment)

        home.goToDashboard()
        // Equality with the earlier fragment shows the dashboard was reattached, not recreated.
        assertEquals(dashboard, shown())
        assertEquals(R.navigation.home_dashboard_navigation, bottomNav.selectedItemId)

        // This switch starts from the dashboard, which goToDashboard just brought back.
        bottomNav.selectedItemId = TabMenu.ACCOUNT.navigationID
        assertTrue(shown() is AccountFragment)
    }
}
