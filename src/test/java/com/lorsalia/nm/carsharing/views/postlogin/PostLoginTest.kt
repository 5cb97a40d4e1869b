package com.lorsalia.nm.carsharing.views.postlogin

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.shownDialog
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.type
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordActivity
import com.lorsalia.nm.carsharing.views.postlogin.privacy.PrivacyWebviewActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.connect.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The steps between sign-in and home: a first password change, the privacy policy, and the log-out on an expired session. */
@RunWith(RobolectricTestRunner::class)
class PostLoginTest {

    private val server = StandInServer().start()
    private val app = (RuntimeEnvironment.getApplication() as LorsaLiaApplication).also { prepareDevice(it) }
    private val password = server.data.getAsJsonObject("user")["password"].asString

    @After
    fun stop() = server.stop()

    /** Boots, signs in on the login screen and returns it with the screen it started for a result. */
    private fun signInTo(expected: Class<out Activity>): Pair<LoginActivity, Activity> {
        // The launcher intent for the package opens the splash screen, which starts login;
        // Robolectric only records that start, so the next line launches login from it.
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val login = launch<LoginActivity>(nextStartedActivity())
        login.findViewById<View>(R.id.txtUsername).type(server.account["email"].asString)
        login.findViewById<View>(R.id.txtPassword).type(password)
        login.findViewById<View>(R.id.btnAccedi).performClick()
        val next = nextStartedActivity()
        // Fails early if the account flags sent login to a screen other than the one the test
        // expects.
        assertEquals(expected.name, next.component!!.className)
        return login to launch(next)
    }

    /** Hands the finished screen's result back to the login screen, as Android does. */
    private fun LoginActivity.receiveResultOf(screen: Activity) {
        idleUntil { screen.isFinishing }
        // Login started the screen for a result, so the recorded start is taken from the
        // for-result queue, and its intent is used to deliver the finished screen's code and data.
        val started = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Clicks the close button of the dialog the activity shows; the password change and the 401
     * case both show one before going on.
     */
    private fun FragmentActivity.closeDialog() = shownDialog().findViewById<View>(R.id.btnClose).performClick()

    @Test
    fun aFirstPasswordChangeReachesTheStandInThenHome() {
        // A false passwordChanged flag makes login open the password change instead of home.
        server.account.addProperty("passwordChanged", false)
        val (login, screen) = signInTo(ChangePasswordActivity::class.java)

        screen.findViewById<View>(R.id.txtCurrentPswd).type(password)
        screen.findViewById<View>(R.id.txtNewPswd).type("NewPassword2!")
        screen.findViewById<View>(R.id.txtConfirmNewPswd).type("NewPassword2!")
        screen.findViewById<View>(R.id.btnConferma).performClick()
        (screen as FragmentActivity).closeDialog()

        assertEquals("NewPassword2!", server.data.getAsJsonObject("user")["password"].asString)
        assertEquals(true, server.account["passwordChanged"].asBoolean)
        login.receiveResultOf(screen)
        assertEquals(HomeActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun acceptingThePrivacyPolicyReachesTheStandInThenHome() {
        server.account.addProperty("privacyAccepted", false)
        val (login, screen) = signInTo(PrivacyWebviewActivity::class.java)
        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals(server.data.getAsJsonObject("settings").getAsJsonObject("general")["privacyDocumentPath"].asString,
            shadowOf(webView).lastLoadedUrl)

        screen.findViewById<View>(R.id.accettaButton).performClick()

        login.receiveResultOf(screen)
        assertEquals(true, server.account["privacyAccepted"].asBoolean)
        assertEquals(HomeActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun anExpiredSessionOnThePrivacyPageLogsOutToTheSplashWithTheTokensGone() {
        server.account.addProperty("privacyAccepted", false)
        val (_, screen) = signInTo(PrivacyWebviewActivity::class.java)
        val webView = screen.findViewById<WebView>(R.id.webView)

        // The web view's part: the page answers 401.
        val client = shadowOf(webView).webViewClient
        // A minimal main-frame GET for the last loaded page, as the client would receive for the
        // page itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The 401 makes the screen show a dialog, and closing it starts the log-out.
        client.onReceivedHttpError(webView, request, WebResourceResponse("text/html", "utf-8", 401, "Unauthorized", null, null))
        (screen as FragmentActivity).closeDialog()

        val splash = nextStartedActivity()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // Both the OAuth state and the shared access token are cleared; the token's load returns
        // the given fallback once the value is gone.
        assertNull(OAuthManager.loadAuthState(app))
        assertEquals("", SharedPref.loadStringVariable(app, "shared_access_token", ""))
    }
}
