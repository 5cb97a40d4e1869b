/*
 * Robolectric tests of how NoNetworkService handles offline calls, run against the server started
 * for each test: calls made with no network stay queued, go out in the order they were made once
 * the network returns, and a call the server refuses is retried and then ends in a warning to the
 * user. A receiver registered before each test records every broadcast result and every call that
 * was sent. deliverServiceStarts hands recorded start intents to one service instance, so each
 * test calls it after any step that starts the service. queued reads the Room queue off the main
 * thread. After each test all tables are cleared so no queued call runs in a later test.
 */
package com.lorsalia.nm.carsharing.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.FeedbackBean
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.bluetooth.bookingFlow
import com.lorsalia.nm.carsharing.bluetooth.pickUpBooking
import com.lorsalia.nm.carsharing.bluetooth.signedInWithTheBox
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.FeedbackData
import com.lorsalia.nm.carsharing.services.data.OpenBookingBTEData
import com.lorsalia.nm.carsharing.shownDialog
import com.lorsalia.nm.carsharing.shownScreen
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.utils.warning_dialog.WarningDialogActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutFragment
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSystemDns::class])
class NoNetworkServiceTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own server with fresh
     * data.
     */
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication
    /**
     * Null until deliverServiceStarts builds the service from the first recorded start; every
     * later start goes to this same instance.
     */
    private var service: NoNetworkService? = null

    /** What the service broadcasts of each call it makes: null when sent, else the error's code. */
    private val results = mutableListOf<String?>()

    /** The calls that the server took, in the order the service made them. */
    private val sent = mutableListOf<NoNetworkService.WSCall>()

    @Before
    fun listen() {
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // A true result flag adds null; otherwise the error extra is added, so a failure
                // without an error code also adds null.
                results += if (intent.getBooleanExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT, false)) null
                    else intent.getStringExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR)
                if (intent.getBooleanExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT, false))
                    // Only successful calls are added, so this list holds the order in which the
                    // server accepted calls and leaves out refused or unsent ones.
                    sent += intent.getSerializableExtra(NoNetworkService.RECEIVER_OUTPUT_WSCALL) as NoNetworkService.WSCall
            }
        }, IntentFilter(NoNetworkService.RECEIVER_ACTION))
    }

    /** The database outlives the test in this JVM; a call left in the queue would run in later tests. */
    @After
    fun stop() {
        server.stop()
        // Room rejects clearAllTables on the main thread; join makes sure the tables are empty
        // before the next test starts.
        thread { AppDatabase.getInstance(app).clearAllTables() }.join()
    }

    /** NoNetworkService as Android runs it: started once, then handed each further start while it runs. */
    private fun deliverServiceStarts() {
        while (true) {
            // nextStartedService removes and returns the oldest recorded start, and null ends the
            // loop. Robolectric only records startService, so nothing runs until this loop passes
            // the intents on.
            val started = shadowOf(app).nextStartedService ?: return
            // The first start builds and creates the service with startId 1; each later start
            // calls onStartCommand on that instance with startId 2. For example, three starts give
            // one build and then two calls.
            service?.onStartCommand(started, 0, 2)
                ?: run { service = Robolectric.buildService(NoNetworkService::class.java, started).create().startCommand(0, 1).get() }
        }
    }

    /** The calls waiting in the wscall table (read off the main thread, as Room requires). */
    private fun queued(): List<NoNetworkService.WSCall> {
        var calls = emptyList<NoNetworkService.WSCall>()
        // Keeps only the kind of each call, so the assertions compare call types and ignore
        // payloads.
        thread { calls = DaggerFactory.getWSCallRepository(app).getAllWSCall().map { it.wsCall } }.join()
        return calls
    }

    /**
     * State of the first booking in the server's data; the tests compare it with "OPEN" and
     * "CLOSED".
     */
    private fun bookingState() = server.data.getAsJsonArray("bookings")[0].asJsonObject["state"].asString

    /** The phone loses its network (Robolectric's keeps no internet capability). */
    private fun networkDown() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    @Test
    fun anOpeningOverBluetoothWithTheNetworkDownGoesOnToTheReportWithThePickupQueued() {
        val box = signedInWithTheBox(app, server)
        val activity = bookingFlow(app)
        networkDown()
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))
        box.accept()
        box.answer(0x00)
        // Passes on the start that the Bluetooth opening made, so the service attempts the pickup
        // while offline.
        deliverServiceStarts()

        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        // Exactly one call is queued, and the server has no rental, so the pickup never reached
        // it.
        assertEquals(listOf(NoNetworkService.WSCall.OPEN_BOOKING_BTE), queued())
        assertEquals(0, server.data.getAsJsonArray("rentals").size())
    }

    @Test
    fun aBluetoothDropOffWithTheNetworkDownIsKeptInTheQueueAndSentWhenTheNetworkReturns() {
        val box = signedInWithTheBox(app, server)
        val activity = bookingFlow(app, pickUpBooking(app))
        networkDown()

        // Bluetooth, the checklist (once it has read the settings, which ask for a report at drop-off), the report.
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))
        idleUntil { (activity.shownScreen() as? BeforeGoingOutFragment)?.viewModel?.environmentSettings()?.value != null }
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        // accept returns the command the box received; the close goes over Bluetooth even though
        // the network is down.
        assertEquals("CLOSE:101:B5001", box.accept())
        box.answer(0x00)

        // The close cannot be sent: the drop-off goes on to the feedback, the close and the report wait in the queue.
        deliverServiceStarts()
        idleUntil { activity.shownScreen() is FeedbackFragment }
        deliverServiceStarts()
        idleUntil { results.size >= 2 }
        // The set only shows that every broadcast so far carried this code, not how many there
        // were.
        assertEquals(setOf("KEY_NO_NETWORK"), results.toSet())
        assertEquals(setOf(NoNetworkService.WSCall.CLOSE_BOOKING_BTE, NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING), queued().toSet())
        // The server still has the booking open because the close never reached it.
        assertEquals("OPEN", bookingState())

        // The network returns: the service's next retry sends them.
        prepareDevice(app)
        // Moving the main looper ten seconds ahead lets the service's delayed retry run now that
        // the network is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idleUntil { queued().isEmpty() }
        assertEquals("CLOSED", bookingState())
        // The drop-off's action source on the server came from the queued close call's input.
        assertEquals("MOBILE_APP_BLUETOOTH", server.data.getAsJsonArray("rentals").single().asJsonObject
            .getAsJsonObject("dropoff")["actionSource"].asString)
        assertEquals("DROPOFF", server.received.getAsJsonArray("vehicleReports").single().asJsonObject["rentalAction"].asString)
    }

    @Test
    fun offlineOneBookingOpenedAndClosedThenAnotherOpenedAreSentInThatOrderWhenTheNetworkReturns() {
        signedInWithTheBox(app, server)
        // Gives the second booking a vehicle so that it can also be opened.
        server.data.getAsJsonArray("bookings")[1].asJsonObject.addProperty("assignedVehicleId", 102)
        networkDown()
        val lot = Position(45.4862f, 9.2046f, 5)
        val now = "2026-12-13T10:00:00.000Z"
        fun open(bookingId: Long) = OpenBookingBTEData(bookingId, CarPickupInput(null, null, lot, ActionSource.MOBILE_APP_BLUETOOTH, now))
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.OPEN_BOOKING_BTE, open(5001), true)
        deliverServiceStarts()
        // Each call is waited for in the table before the next one is created, so the queue order
        // is the order of creation.
        idleUntil { queued().size == 1 }
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.CLOSE_BOOKING_BTE, CloseBookingBTEData(5001, 0,
            CarDropoffInput(null, null, lot, ActionSource.MOBILE_APP_BLUETOOTH, now, UnpluggedReason.NO_CONNECTOR_AVAILABLE)), true)
        deliverServiceStarts()
        idleUntil { queued().size == 2 }
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.OPEN_BOOKING_BTE, open(5002), true)
        deliverServiceStarts()
        idleUntil { queued().size == 3 }

        prepareDevice(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        idleUntil { queued().isEmpty() }
        // The calls went out in queue order: open, close, open.
        assertEquals(listOf(NoNetworkService.WSCall.OPEN_BOOKING_BTE, NoNetworkService.WSCall.CLOSE_BOOKING_BTE,
            NoNetworkService.WSCall.OPEN_BOOKING_BTE), sent)
        // The rentals show 5001 before 5002, so the second opening did not overtake the first
        // booking's close.
        assertEquals(listOf(5001L, 5002L), server.data.getAsJsonArray("rentals").map { it.asJsonObject["bookingId"].asLong })
    }

    @Test
    fun aCallQueuedWhileTheHeadAwaitsItsResultIsSentAfterItAndTheHeadOnlyOnce() {
        signedInWithTheBox(app, server)
        val rentalId = pickUpBooking(app)
        // The network is up in this test, so the report is sent as soon as the service receives
        // the start.
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
            BookingVehicleReportData(5001, rentalId, ReportInput("", true, true, true, emptyArray(), "DROPOFF")))
        deliverServiceStarts()
        // The feedback is queued while the report, at the head of the queue, is still waiting for
        // its result.
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.SEND_FEEDBACK,
            FeedbackData(rentalId, FeedbackBean(rentalId, 5, 4, 4, 3, 5, 21)))
        deliverServiceStarts()

        idleUntil { results.size >= 2 && queued().isEmpty() }
        // One more second of looper time gives a duplicate send the chance to appear before the
        // counts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(null, null), results)
        // Exactly one report and one feedback reached the server, so the head was not sent twice.
        assertEquals(1, server.received.getAsJsonArray("vehicleReports").size())
        assertEquals(1, server.received.getAsJsonArray("feedbacks").size())
    }

    @Test
    fun anOpeningThatTheServerRefusesIsRetriedThreeTimesThenAWarningSendsTheUserToSupport() {
        // The booking was already picked up: the server refuses another pickup.
        val box = signedInWithTheBox(app, server, pickedUp = true)
        val activity = bookingFlow(app)
        tap(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth))
        box.accept()
        box.answer(0x00)
        deliverServiceStarts()

        // The first refusal and three retries, ten seconds apart; the call stays queued.
        var warning: Intent? = null
        // Each pass moves the main looper one second ahead so that the ten-second retries come
        // round.
        idleUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Drains recorded activity starts until the warning appears and then keeps the first
            // one found.
            warning = warning ?: generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == WarningDialogActivity::class.java.name }
            // Four results are the first refusal plus three retries.
            warning != null && results.size == 4
        }
        // Thirty more seconds with still only four results shows there is no fifth attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(List(4) { "WRONG_BOOKING_STATE" }, results)
        assertEquals(listOf(NoNetworkService.WSCall.OPEN_BOOKING_BTE), queued())
        assertEquals(app.getString(R.string.errore_apertura_offline_contatta_supporto),
            launch<WarningDialogActivity>(warning!!).shownDialog().findViewById<TextView>(R.id.txtMessage).text.toString())
    }
}
