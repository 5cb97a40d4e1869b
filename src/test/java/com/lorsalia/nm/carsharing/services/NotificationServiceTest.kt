/*
 * Starts NotificationService with intents shaped like Firebase's, a message and a new token, and
 * follows what results. push() runs the service on one message and returns the only notification
 * it posts; the tests then start activities from that notification's content intent. Signed in
 * with the home screen shown, the tap opens HomeActivity on the bookings tab; when nobody has
 * logged in in this process, it goes through SplashActivity and LoginActivity first. A token
 * delivered before sign-in must reach the server's account record once the user signs in and
 * reaches home.
 */
package com.lorsalia.nm.carsharing.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.goHome
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    /** Hands a message to the service as the Firebase SDK does, and returns the notification it posts. */
    private fun push(): Notification {
        // Title and body go in the gcm.notification extras, the form the Firebase SDK gives a
        // notification payload; notificationKey and notificationId are plain data extras.
        Robolectric.buildService(NotificationService::class.java, Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("notificationKey", "assegnazione.veicolo").putExtra("notificationId", "1")
            .putExtra("gcm.notification.title", "Veicolo assegnato").putExtra("gcm.notification.body", "Il veicolo è pronto"))
            .create().startCommand(0, 1)
        // single() fails if the message posted no notification or more than one.
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
    }

    /**
     * Here the bottom navigation's item ids are navigation graph ids.
     */
    private fun showsBookings(home: HomeActivity) =
        assertEquals(R.navigation.home_bookinglist_navigation, home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)

    @Test
    fun aPushWithAKnownKeyPostsANotificationWhoseTapOpensHome() {
        signIn(app, server)
        goHome(app)

        // savedIntent is the intent the PendingIntent wraps, the one Android would start on a tap.
        val tap = shadowOf(push().contentIntent).savedIntent

        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        showsBookings(Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get())
    }

    @Test
    fun whenThePushStartsTheProcessItsTapOpensHomeThroughTheSplashAndLogin() {
        // Signed in on an earlier run; in this process nobody has logged in yet.
        signIn(app, server)
        prepareDevice(app)

        val tap = shadowOf(push().contentIntent).savedIntent

        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        var login: Intent? = null
        // A started activity is consumed when read, so also{} keeps it while ending the wait.
        idleUntil { shadowOf(splash).nextStartedActivity?.also { login = it } != null }
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        val loginScreen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        var home: Intent? = null
        idleUntil { shadowOf(loginScreen).nextStartedActivity?.also { home = it } != null }
        showsBookings(Robolectric.buildActivity(HomeActivity::class.java, home).setup().get())
    }

    @Test
    fun aNewTokenGoesToTheServerWithTheMobileData() {
        // The token arrives before any sign-in.
        Robolectric.buildService(NotificationService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-42")).create().startCommand(0, 1)

        signIn(app, server)
        goHome(app)

        assertEquals("token-42", server.account["mobilePushNotificationId"].asString)
    }
}
