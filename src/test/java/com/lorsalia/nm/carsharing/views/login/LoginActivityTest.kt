package com.lorsalia.nm.carsharing.views.login

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.shownDialog
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.type
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val server = StandInServer().start()
    private val app = (RuntimeEnvironment.getApplication() as LorsaLiaApplication).also { prepareDevice(it) }
    private val password = server.data.getAsJsonObject("user")["password"].asString

    @After
    fun stop() = server.stop()

    private fun bootToLogin(): LoginActivity {
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch(nextStartedActivity().also { assertEquals(LoginActivity::class.java.name, it.component!!.className) })
    }

    private fun LoginActivity.typeAndSignIn(password: String) {
        findViewById<View>(R.id.txtUsername).type(server.account["email"].asString)
        findViewById<View>(R.id.txtPassword).type(password)
        findViewById<View>(R.id.btnAccedi).performClick()
    }

    @Test
    fun bootReachesLoginWhosePasswordSignInReachesHomeWithTheUserTabs() {
        bootToLogin().typeAndSignIn(password)

        val home = launch<HomeActivity>(nextStartedActivity().also { assertEquals(HomeActivity::class.java.name, it.component!!.className) })
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNav).menu
        assertEquals(listOf("Home", "Cerca", "Prenotazioni", "Noleggi", "Account"), (0 until tabs.size()).map { tabs.getItem(it).title })
        assertEquals(true, app.roleManager.hasRole("charging_session"))
    }

    @Test
    fun aWrongPasswordShowsTheCodesOwnError() {
        val login = bootToLogin()
        login.typeAndSignIn("WrongPassword1")

        assertEquals(app.getString(R.string.errore_messaggio), login.shownDialog().findViewById<TextView>(R.id.txtMessage).text)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theNextStartSignsInSilently() {
        signIn(app, server)

        bootToLogin()

        assertEquals(HomeActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun aNewerRequiredVersionClosesTheAppWithTheCodesOwnMessage() {
        server.data.getAsJsonObject("appSettings").addProperty("versionCheck", "9.0.0")

        val splash = launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertEquals(app.getString(R.string.error_version_check), splash.shownDialog().findViewById<TextView>(R.id.txtMessage).text)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
