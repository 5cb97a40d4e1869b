/*
 * Signs in against a local test server, chooses Info from the home header menu and checks the
 * intent it starts. The screen's version text is then compared with the versionName that the
 * package manager reports for the app.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info

import android.widget.TextView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.home.chooseFromMenu
import com.lorsalia.nm.carsharing.views.home.goHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theHeaderMenuOpensInfoShowingTheAppVersion() {
        signIn(app, server)
        // chooseFromMenu returns the intent started by the menu choice; the activity is built from
        // it below.
        val next = chooseFromMenu(goHome(app), R.string.menu_funzioni_info)

        assertEquals(InfoActivity::class.java.name, next.component!!.className)
        val version = Robolectric.buildActivity(InfoActivity::class.java, next).setup().get().findViewById<TextView>(R.id.textview_version_app)
        // The version text is filled in after setup, so the test waits until it is not empty.
        idleUntil { version.text.isNotEmpty() }
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, version.text.toString())
    }
}
