/*
 * Checks on Robolectric that the launcher intent opens SplashActivity, that the splash's binding
 * root becomes its content, and that the splash moves on to NoNetworkAvailableActivity when
 * offline. Connectivity is cleared on the ConnectivityManager shadow before the activity is built.
 * The test then polls the started intents because the decision completes off the main thread.
 */
package com.lorsalia.nm.carsharing

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsTheSplashAndGoesToTheNoNetworkScreenWhenOffline() {
        val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication
        // The test stops here if the application has no repository component.
        assertNotNull(app.repositoryComponent)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default-network flag and the active NetworkInfo are cleared, so either way of
        // asking sees no network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // setup() drives the activity from create to resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The content root's first child must be binding.root, which shows that the view binding
        // was set as the content.
        assertEquals(splash.binding.root, splash.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

        // The offline branch reads the current activity from the database off the main thread.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass drains the main looper so posted work lands, then sleeps 50 ms for the
        // background thread. After 10 s the loop ends, and a still-null next fails at the
        // assertion.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertEquals(NoNetworkAvailableActivity::class.java.name, next!!.component!!.className)
    }
}
