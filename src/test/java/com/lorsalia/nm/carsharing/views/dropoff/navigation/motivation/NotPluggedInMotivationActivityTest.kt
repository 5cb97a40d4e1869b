/*
 * Launches the not-plugged-in reason screen as the booking flow does, with no server. It picks one
 * reason from the single-selection list and checks that the screen returns that UnpluggedReason as
 * a serializable result extra with RESULT_OK.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.prepareDevice
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotPluggedInMotivationActivityTest {

    @Test
    fun theChosenReasonGoesBackToTheDropOff() {
        val app = RuntimeEnvironment.getApplication()
        prepareDevice(app)
        // As FreeFloatingFragment asks for the reason when the policy requests one.
        val activity = launch<NotPluggedInMotivationActivity>(Intent(app, NotPluggedInMotivationActivity::class.java).putExtra("KEY_FROM", "FROM_BOOKING"))
        val continua = activity.findViewById<View>(R.id.buttonContinua)
        // Opened from a booking, the plugged-in button stays hidden, and continue stays disabled
        // until a reason is chosen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonPresaCollegata).visibility)
        assertFalse(continua.isEnabled)

        val reasons = activity.findViewById<View>(R.id.singleSelectionComponent).findViewById<RecyclerView>(R.id.recyclerView)
        // The rows appear after layout; the test waits until there is one row per UnpluggedReason
        // value.
        idleUntil { reasons.childCount == UnpluggedReason.values().size }
        // The row is matched by its shown title against the reason's string resource, so single()
        // fails if no row or several rows match.
        val row = (0 until reasons.childCount).map { reasons.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtTitle).text == app.getString(UnpluggedReason.VEHICLE_CABLE_MISSING.value) }
        // Advancing the main looper clock by 1.1 s, before the click and again before continue,
        // runs any main-thread work delayed by up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        row.findViewById<View>(R.id.btnRadio).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        continua.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The extra holds the enum constant itself, read back through getSerializableExtra.
        assertEquals(UnpluggedReason.VEHICLE_CABLE_MISSING, shadowOf(activity).resultIntent.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION"))
    }
}
