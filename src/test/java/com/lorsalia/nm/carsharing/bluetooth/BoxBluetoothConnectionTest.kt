/*
 * Runs the app's Bluetooth pickup under Robolectric against a local server and a Box that plays
 * the car. Each test taps the Bluetooth button on the shown screen; the box then accepts the
 * connection, returning the command the app wrote, and answers with a status byte or none. The
 * assertions read the screen or dialog that follows and the rentals the server holds. One test
 * instead checks that the key saved after home loads is read back when the in-memory key is gone.
 */
package com.lorsalia.nm.carsharing.bluetooth

import android.bluetooth.BluetoothGatt
import android.view.View
import android.widget.TextView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.runQueuedCalls
import com.lorsalia.nm.carsharing.shownDialog
import com.lorsalia.nm.carsharing.shownScreen
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.home.goHome
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import it.lynx.connect.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BoxBluetoothConnectionTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, stopped in
     * stop().
     */
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theKeyThatHomeDownloadsForTheBookingInUseIsStoredAndReadBackByItsDropOff() {
        signIn(app, server)
        val rentalId = pickUpBooking(app)
        goHome(app)
        // Waits until the booking's key is in shared preferences, so the later read can find it
        // there.
        idleUntil { SharedPref.loadStringVariable(app, "shared_bluetooth_token_booking") != null }

        // The app starts again, with no key in memory: the booking's drop-off offers Bluetooth, with the stored key.
        app.bluetoothToken = null
        // With the in-memory key cleared, any key now in app.bluetoothToken can only come from
        // storage.
        bookingFlow(app, rentalId)
        assertEquals(DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForBooking(5001).await().data, app.bluetoothToken)
    }

    @Test
    fun openingOverBluetoothWritesTheKeysOpenCommandAndOnTheBoxsOkSendsThePickup() {
        val box = signedInWithTheBox(app, server)
        val activity = bookingFlow(app)
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))

        // accept returns the bytes of the latest write as text, so this checks the exact command
        // the app wrote.
        assertEquals("OPEN:101:B5001", box.accept())
        box.answer(0x00)
        runQueuedCalls()

        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        // single() fails on zero or on several rentals, so exactly one pickup must have reached
        // the server.
        val rental = server.data.getAsJsonArray("rentals").single().asJsonObject
        assertEquals(5001L, rental["bookingId"].asLong)
        assertEquals("MOBILE_APP_BLUETOOTH", rental.getAsJsonObject("pickup")["actionSource"].asString)
    }

    @Test
    fun aFailureStatusFromTheBoxShowsItsOwnMessageAndSendsNothing() {
        val box = signedInWithTheBox(app, server)
        val activity = bookingFlow(app)
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))

        box.accept()
        // The test expects this status to show its own message and to send no pickup.
        box.answer(0x17)

        assertEquals(app.getString(R.string.bluetooth_motore_acceso),
            activity.shownDialog().findViewById<TextView>(R.id.txtMessage).text.toString())
        // An empty rentals array shows that no pickup was sent.
        assertEquals(0, server.data.getAsJsonArray("rentals").size())
    }

    @Test
    fun aScreenShowingTheBoxsErrorIsRebuiltAsOnARotation() {
        val box = signedInWithTheBox(app, server)
        val activity = bookingFlow(app)
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))
        box.accept()
        box.answer(0x17)
        activity.shownDialog()

        // There is no assertion: the test passes if rebuilding the activity with the dialog shown
        // throws nothing.
        activity.recreate()
        idleUntil { true }
    }

    @Test
    fun aReadOfTheBoxThatFailsWithNoValueShowsTheNoCodeMessage() {
        val box = signedInWithTheBox(app, server)
        val activity = bookingFlow(app)
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))

        box.accept()
        // No status gives the characteristic an empty value, and the read itself reports
        // GATT_FAILURE.
        box.answer(null, BluetoothGatt.GATT_FAILURE)

        assertEquals(app.getString(R.string.bluetooth_no_code),
            activity.shownDialog().findViewById<TextView>(R.id.txtMessage).text.toString())
    }
}
