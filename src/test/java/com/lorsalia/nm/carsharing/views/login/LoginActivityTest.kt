/*
 * Covers booting and signing in through Robolectric against a StandInServer. SplashActivity is
 * launched from the package's launch intent and leads to LoginActivity, then to HomeActivity,
 * using the launch and nextStartedActivity helpers. Tests change server.data's appSettings before
 * booting to choose the sign-in type, the required version and the linked pages. The SSO test
 * plays the browser's part itself: it registers a browser activity, reads the redirect from the
 * authorization page and feeds it to AppAuth's receiver.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.shownDialog
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.type
import com.lorsalia.nm.carsharing.views.catalog.CatalogActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val server = StandInServer().start()
    /**
     * prepareDevice runs when the test instance is built, before any test body.
     */
    private val app = (RuntimeEnvironment.getApplication() as LorsaLiaApplication).also { prepareDevice(it) }
    /**
     * The right password is read from the server's own user data, so it changes with that data.
     */
    private val password = server.data.getAsJsonObject("user")["password"].asString

    @After
    fun stop() = server.stop()

    private fun bootToLogin(): LoginActivity {
        // The package's launch intent resolves to SplashActivity, which must then start
        // LoginActivity.
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return launch(nextStartedActivity().also { assertEquals(LoginActivity::class.java.name, it.component!!.className) })
    }

    /**
     * An extension, so each test calls it on its own LoginActivity.
     */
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
        // The bottom navigation's titles, in order, for the signed-in user.
        assertEquals(listOf("Home", "Cerca", "Prenotazioni", "Noleggi", "Account"), (0 until tabs.size()).map { tabs.getItem(it).title })
        // The saved roles include charging_session once sign-in completes.
        assertEquals(true, app.roleManager.hasRole("charging_session"))
    }

    @Test
    fun aWrongPasswordShowsTheCodesOwnError() {
        val login = bootToLogin()
        login.typeAndSignIn("WrongPassword1")

        // The dialog shows the app's own errore_messaggio string.
        assertEquals(app.getString(R.string.errore_messaggio), login.shownDialog().findViewById<TextView>(R.id.txtMessage).text)
        // A failed sign-in starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anSsoSignInTakesTheCodeThroughTheBrowserAndReachesHome() {
        // Set before boot so the login screen takes the browser flow; btnAccedi then starts
        // AppAuth.
        server.data.getAsJsonObject("appSettings").addProperty("loginType", "OAUTH_BROWSER_FLOW")
        // Registered before boot so a browser is there when AppAuth looks.
        installBrowser()
        val login = bootToLogin()
        login.findViewById<View>(R.id.btnAccedi).performClick()

        // AppAuth's activity opens the browser on the sign-in server's authorization page.
        val authorization = shadowOf(login).nextStartedActivityForResult
        // Cleared so that the next nextStartedActivity() is the browser intent that
        // AuthorizationManagementActivity starts.
        shadowOf(app).clearNextStartedActivities()
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorization.intent).setup()
        // The authorization page is fetched directly.
        val page = URL(nextStartedActivity().data.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holding the app's redirect URI can be
        // read.
        page.instanceFollowRedirects = false
        // The browser's part: the server sends it back to the app's redirect URI, which Android hands to AppAuth's receiver.
        launch<RedirectUriReceiverActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
            .setClass(app, RedirectUriReceiverActivity::class.java))
        // The receiver starts AuthorizationManagementActivity again; newIntent then resume hands
        // it that intent, and it finishes with the result passed to the login.
        management.newIntent(nextStartedActivity()).resume()
        shadowOf(login).receiveResult(authorization.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)

        // With the code exchanged, the login starts HomeActivity.
        assertEquals(HomeActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    /** A browser on the device, which AppAuth looks for. */
    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        // A VIEW filter with the BROWSABLE category for http and https, so a web link resolves to
        // this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @Test
    fun registrationFaqAndTheCatalogOpenFromTheLoginScreen() {
        val login = bootToLogin()
        // Clicks the button, opens the WebViewActivity it started and returns the first URL its
        // WebView loads.
        fun pageOpenedBy(button: Int): String? {
            login.findViewById<View>(button).performClick()
            val webView = launch<WebViewActivity>(nextStartedActivity()).findViewById<WebView>(R.id.webView)
            idleUntil { shadowOf(webView).lastLoadedUrl != null }
            return shadowOf(webView).lastLoadedUrl
        }
        val settings = server.data.getAsJsonObject("appSettings")

        // The page opens exactly at the configured address, with no prefix added.
        assertEquals(settings["registrationUrl"].asString, pageOpenedBy(R.id.btnRegistrati))
        assertEquals(settings["faqUrl"].asString, pageOpenedBy(R.id.linkFaq))
        // A long click on the login screen's root opens the catalog.
        login.binding.root.performLongClick()
        assertEquals(CatalogActivity::class.java.name, launch<CatalogActivity>(nextStartedActivity()).javaClass.name)
    }

    @Test
    fun theNextStartSignsInSilently() {
        // A session saved before boot makes the splash and login go straight on to the home.
        signIn(app, server)

        bootToLogin()

        assertEquals(HomeActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun aNewerRequiredVersionClosesTheAppWithTheCodesOwnMessage() {
        // The settings now require version 9.0.0.
        server.data.getAsJsonObject("appSettings").addProperty("versionCheck", "9.0.0")

        val splash = launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        assertEquals(app.getString(R.string.error_version_check), splash.shownDialog().findViewById<TextView>(R.id.txtMessage).text)
        // After the version dialog no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
