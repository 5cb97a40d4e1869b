/*
 * Runs a whole booking drop-off in Robolectric against a local test server. The test first builds
 * the picked-up state by calling the repositories directly, then launches DropOffActivity with the
 * rental arguments and moves through the checklist, vehicle condition, QR scan and feedback
 * screens by tapping their views. Each screen change is awaited with idleUntil, and runQueuedCalls
 * lets the calls queued by a tap finish before the next wait. The assertions check the intents
 * started, the server's stored booking state and received payloads, and the activity's result
 * code.
 */
package com.lorsalia.nm.carsharing.views.dropoff

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.runQueuedCalls
import com.lorsalia.nm.carsharing.scan
import com.lorsalia.nm.carsharing.shownScreen
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutFragment
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DropOffActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own server here and
     * stop() shuts it down after the test.
     */
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun aBookingDropOffByQrCodeThroughTheChecklistAndFeedbackClosesTheBooking() {
        // Signed in as the splash and the login leave the app, the camera and calls allowed, booking 5001 picked up.
        app.saveAppSettings(DaggerFactory.getAppSettingsRepository(app).getAppSettings().await().data!!)
        // The pickup below and the drop-off screens all run in the session that this sign-in sets
        // up.
        signIn(app, server)
        prepareDevice(app)
        DaggerFactory.getEnvironmentSettingsRepository(app).getEnvironmentSettings().await()
        // Both grants are needed later: the camera for the QR scan screen, and CALL_PHONE for the
        // direct call that the support button starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
        // The same position is sent with the pickup and again in the drop-off arguments below.
        val position = Position(45.4862f, 9.2046f, 5)
        // The rentalId from the pickup answer goes into the drop-off arguments and is expected
        // back in the feedback payload; the `!!` fails the test at once if the pickup returns no
        // data.
        val rentalId = DaggerFactory.getCarBookingActionsRepository(app).doPickupBooking(5001,
            CarPickupInput("AB123CD", null, position, ActionSource.MOBILE_APP_TARGA, "2026-12-13T10:00:00.000Z")).await().data!!.rentalId

        // As the booking's detail screen starts the drop-off (BookingDetailFragment.goToNext).
        val activity = launch<DropOffActivity>(Intent(app, DropOffActivity::class.java).putExtra("CONST_BOOKING_RENTAL_ARGS",
            BookingRentalArguments(VehicleState.DROPOFF, CarSharingType.Booking, bookingId = 5001, rentalId = rentalId,
                bookingInput = CarPickupInput("AB123CD", "QR-101", position, ActionSource.MOBILE_APP_TARGA, "2026-12-13T11:00:00.000Z"),
                fuelSupply = "PETROL", bluetoothEnabled = true, chargingState = "NOT_CHARGING")))
        // The checklist reads the settings before it knows its next step.
        idleUntil { (activity.shownScreen() as? BeforeGoingOutFragment)?.viewModel?.environmentSettings()?.value != null }

        // Support is a call away from the checklist.
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContactSupport))
        // The support tap must have started exactly this intent: a direct call (ACTION_CALL, not a
        // dialer) to the support number.
        val call = nextStartedActivity()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:+39 02 0000 0000"), call.data)

        // This leaves the checklist for the vehicle condition screen.
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        // Lets the calls queued by the condition screen's continue finish before the test waits
        // for the scan screen.
        runQueuedCalls()

        idleUntil { activity.shownScreen() is CodeScanFragment }
        // The scanned text equals the QR code given in the launch arguments' bookingInput.
        activity.shownScreen()!!.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).scan("QR-101")
        idleUntil { activity.shownScreen() is FeedbackFragment }
        // The booking is already CLOSED when feedback appears, so the close happens with the scan
        // and not with the feedback.
        assertEquals("CLOSED", server.data.getAsJsonArray("bookings")[0].asJsonObject["state"].asString)

        val feedback = activity.shownScreen()!!.requireView()
        // The ratings are set directly on the bars; 4 and 2 are expected back as total and
        // vehicleCleanliness.
        feedback.findViewById<RatingBar>(R.id.ratingbar_fivestars).rating = 4f
        feedback.findViewById<RatingBar>(R.id.clean_vehicle_ratingbar_fivestars).rating = 2f
        tap(feedback.findViewById(R.id.btnSendFeedback))
        // Sends the feedback call queued by the tap.
        runQueuedCalls()

        // Sending feedback finishes the activity with RESULT_OK, which the caller gets back.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single() fails if the server received no feedback or more than one.
        val sent = server.received.getAsJsonArray("feedbacks").single().asJsonObject
        assertEquals(rentalId, sent["rentalId"].asLong)
        assertEquals(4, sent["total"].asInt)
        assertEquals(2, sent["vehicleCleanliness"].asInt)
        // Exactly one vehicle report must have arrived, and it is tagged as a drop-off.
        assertEquals("DROPOFF", server.received.getAsJsonArray("vehicleReports").single().asJsonObject["rentalAction"].asString)
    }
}
