package com.lorsalia.nm.carsharing

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/**
 * The README's start command (`mvn -B test -Dtest=AppRun`): Robolectric is the app's host. It starts the
 * stand-in server, then the app as Android does (LorsaLiaApplication, the manifest's launcher activity),
 * starts each activity that the app starts, types the stand-in user's e-mail and password into the login
 * screen's fields and taps its button, and prints every screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @Test
    fun start() {
        // The server is started before anything in the app runs, and the finally stops it even
        // when the loop throws or a wait times out.
        val server = StandInServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            prepareDevice(app)
            var screen = show(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
            // Each pass acts on the screen shown, then waits for the next activity the app starts.
            // The run ends at HomeActivity. If no activity starts within 30 seconds, idleUntil's
            // timeout assertion fails it.
            while (screen.javaClass.simpleName != "HomeActivity") {
                if (screen.javaClass.simpleName == "LoginActivity") {
                    screen.findViewById<View>(R.id.txtUsername).type(server.account["email"].asString)
                    screen.findViewById<View>(R.id.txtPassword).type(server.data.getAsJsonObject("user")["password"].asString)
                    screen.findViewById<View>(R.id.btnAccedi).performClick()
                }
                screen = show(launch(nextStartedActivity(30_000)))
            }
        } finally {
            server.stop()
        }
    }

    /** Prints the screen once its first answers have come. */
    private fun show(screen: Activity): Activity {
        // This waits a fixed second, not for a condition. The main looper keeps running meanwhile,
        // so answers that arrive in that second reach the screen before it is printed.
        val settle = System.currentTimeMillis() + 1_000
        idleUntil { System.currentTimeMillis() > settle }
        println("== ${screen.javaClass.simpleName}")
        visibleTexts(screen.window.decorView).forEach { println("   $it") }
        // findViewById returns null on screens without a bottom navigation bar, and then no tabs
        // line is printed.
        screen.findViewById<BottomNavigationView>(R.id.bottomNav)?.let { nav ->
            println("   tabs: " + (0 until nav.menu.size()).joinToString(" | ") { nav.menu.getItem(it).title })
        }
        return screen
    }
}
