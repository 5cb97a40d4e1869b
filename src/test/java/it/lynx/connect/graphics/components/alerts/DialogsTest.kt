/*
 * Shows each dialog on a plain AppCompatActivity and reads it back from the fragment manager by
 * its class name as tag. It then presses a button and checks that the right action ran and the
 * dialog was removed. settle idles the main looper for two seconds after each step, both to commit
 * the fragment transactions and to let the buttons' debounce window pass.
 */
package it.lynx.connect.graphics.components.alerts

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import it.lynx.connect.R
import it.lynx.connect.utils.Utilities
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {
    /**
     * Built and set up anew for each test, with the library's DefaultTheme applied before
     * creation.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.DefaultTheme) }.setup().get()

    /** Shows pending fragments and lets the debounce window of the buttons pass. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun errorDialogShowsTheMessageAndRunsTheCloseAction() {
        var closed = false
        // The message is given as a string resource id, and the lambda is the close action.
        Utilities.showErrorDialog(activity, activity.supportFragmentManager, android.R.string.cancel) { closed = true }
        settle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialog
        // The dialog's message view holds the resource's resolved text.
        assertEquals(activity.getString(android.R.string.cancel), dialog.requireView().findViewById<TextView>(R.id.txtMessage).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.btnClose).performClick()
        settle()

        assertTrue(closed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ErrorDialog"))
    }

    @Test
    fun alertDialogRunsOnlyThePressedButtonAction() {
        var left = false
        var right = false
        // Left button "No" and right button "Yes", each with its own action.
        AlertDialog("Delete", "Sure?", "No", "Yes", onClickLeft = { left = true }, onClickRight = { right = true })
            .show(activity.supportFragmentManager)
        settle()

        val view = (activity.supportFragmentManager.findFragmentByTag("AlertDialog") as AlertDialog).requireView()
        // The dialog shows the given title in upper case.
        assertEquals("DELETE", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Sure?", view.findViewById<TextView>(R.id.messageAlertDialog).text.toString())
        view.findViewById<TextView>(R.id.alertDialogButtonRight).performClick()
        settle()

        assertTrue(right)
        // Only the right action ran, and pressing it also dismissed the dialog.
        assertFalse(left)
        assertNull(activity.supportFragmentManager.findFragmentByTag("AlertDialog"))
    }
}
