/*
 * Checks SharedPref storage across contexts, its null and delete behaviour, the lookup of a stored
 * Bluetooth token by id, and StringUtils' colouring of highlighted words. All tests share the
 * Robolectric application, and values are written and read back through the SharedPref and
 * Utilities helpers.
 */
package it.lynx.connect.utils

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun valueSavedThroughOneContextIsReadThroughAnother() {
        SharedPref.saveVariable(app, "shared_expires_start_time", 1234L)
        SharedPref.saveVariable(app, "saved_car_sharing_type", 3)
        // A separate activity context: reading through it finds the values saved through the
        // application.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        assertEquals(1234L, SharedPref.loadLongVariable(activity, "shared_expires_start_time"))
        assertEquals(3, SharedPref.loadIntVariable(activity, "saved_car_sharing_type", 0))
        // A missing key returns the given fallback.
        assertEquals("fallback", SharedPref.loadStringVariable(activity, "missing", "fallback"))
    }

    @Test
    fun savingNullOrDeletingRemovesTheValue() {
        SharedPref.saveVariable(app, "shared_call_center_number", "800")
        // Saving a null String removes the entry, so the load without a fallback returns null.
        SharedPref.saveVariable(app, "shared_call_center_number", null as String?)
        assertNull(SharedPref.loadStringVariable(app, "shared_call_center_number"))

        SharedPref.saveVariable(app, "shared_access_token", "abc")
        Utilities.deleteToken(app)
        assertEquals("", SharedPref.loadStringVariable(app, "shared_access_token", ""))
    }

    @Test
    fun bluetoothTokenIsReturnedOnlyForItsOwnId() {
        // Six semicolon-separated parts, the first being the id that the lookup matches.
        SharedPref.saveVariable(app, "shared_bluetooth_token_booking", "42;open;close;ble;svc;chr")

        // Found for id 42, the parts come back split on the semicolons.
        assertArrayEquals(arrayOf("42", "open", "close", "ble", "svc", "chr"),
            BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_booking", "42"))
        // The id must match whole: "4" is a prefix of "42" but finds nothing.
        assertNull(BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_booking", "4"))
        Utilities.deleteBluetoothToken(app)
        assertNull(BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_booking", "42"))
    }

    @Test
    fun spannableColoursEveryOccurrenceOfEachHighlight() {
        // "cavo" is not in the text and gets no span.
        val text = StringUtils.getTextSpannable("apri il tappo, poi il tappo", 0xFF0000, "tappo", "cavo") as Spanned

        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // "tappo" starts at 8 and at 22 and ends at 13 and 27, with one span per occurrence and
        // the end exclusive.
        assertEquals(listOf(8, 22), spans.map { text.getSpanStart(it) }.sorted())
        assertEquals(listOf(13, 27), spans.map { text.getSpanEnd(it) }.sorted())
    }
}
