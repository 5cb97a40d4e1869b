package com.lorsalia.nm.carsharing.views.pickup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.lorsalia.nm.carsharing.type
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.maps_core.bean.MapPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PickUpActivityTest {

    private val server = StandInServer().start()
    /**
     * Unlike the other tests here, the device is not prepared at construction; signedIn does it
     * after signing in.
     */
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    /** Signed in, with the settings and the dictionary that the login keeps, and the camera allowed. */
    private fun signedIn() {
        signIn(app, server)
        prepareDevice(app)
        // Awaiting both calls loads the settings and the dictionary before any screen is launched;
        // the refused-plate test reads its error text from that dictionary.
        DaggerFactory.getEnvironmentSettingsRepository(app).getEnvironmentSettings().await()
        DaggerFactory.getAccountRepository(app).getAppDictionary().await()
        // Grants CAMERA through Robolectric's application shadow, so a check for that permission
        // in the pickup screens finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Booking 5001's pickup, with the arguments that its detail screen gives (BookingDetailFragment.goToNext). */
    private fun bookingPickup(): PickUpActivity = launch(Intent(app, PickUpActivity::class.java).putExtra("CONST_BOOKING_RENTAL_ARGS",
        BookingRentalArguments(VehicleState.PICKUP, CarSharingType.Booking, bookingId = 5001,
            bookingInput = CarPickupInput("AB123CD", "QR-101", Position(45.4862f, 9.2046f, 5), ActionSource.MOBILE_APP_TARGA, "2026-12-13T10:00:00.000Z"),
            fuelSupply = "PETROL", bluetoothEnabled = true, chargingState = "NOT_CHARGING")))

    /** A pickup started from the map's start-rental button, with the arguments that PrenotoViewModel builds. */
    private fun mapPickup(): PickUpActivity = launch(Intent(app, PickUpActivity::class.java).putExtra("CONST_BOOKING_RENTAL_ARGS",
        PrenotoViewModel().buildRequestPickupArgs(VehicleState.PICKUP, MapPosition(45.47, 9.19, 5f))))

    @Test
    fun aBookingPickupByTypedPlateReachesTheVehicleConditionAndSendsItsReport() {
        signedIn()
        // The car's Bluetooth key, as the home screen keeps it for the booking: the flow offers the choice.
        app.saveBluetoothToken(DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForBooking(5001).await().data, 5001)
        val activity = bookingPickup()
        idleUntil { activity.shownScreen() is FlowChoiceFragment }
        assertTrue(activity.shownScreen()!!.requireView().findViewById<View>(R.id.btnBluetooth).isShown)

        // Choosing the standard system moves on to the code screen that typePlate waits for.
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnSistemaStandard))
        typePlate(activity, "ab 123 cd")

        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        // single() also asserts that exactly one rental was stored for this pickup.
        val pickup = server.data.getAsJsonArray("rentals").single().asJsonObject
        assertEquals(5001L, pickup["bookingId"].asLong)
        assertEquals("AB123CD", pickup.getAsJsonObject("pickup")["plate"].asString)
        // MOBILE_APP_TARGA is the source recorded for a typed plate; the QR pickup further down
        // records MOBILE_APP_QRCODE.
        assertEquals("MOBILE_APP_TARGA", pickup.getAsJsonObject("pickup")["actionSource"].asString)

        // Unticks "outside clean", marks a damage on the side view, and goes on.
        val condition = activity.shownScreen()!!.requireView()
        // The list is filled asynchronously; its two rows are the outside and inside cleaning
        // ticks, read back as externallyCleaned and internallyCleaned in the report.
        idleUntil { condition.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        // Row 0 is the outside tick, so after this click externallyCleaned is false, while the
        // untouched row 1 leaves internallyCleaned true.
        condition.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<CheckBox>(R.id.item).performClick()
        val slots = condition.findViewById<View>(R.id.vehicleSlots)
        // A touch on a view not yet laid out would land on a zero-size area, so the test waits
        // until the slots view has a width.
        idleUntil { slots.width > 0 }
        val time = SystemClock.uptimeMillis()
        // A single ACTION_UP at (1, 1), the top-left corner of the side view, is what the report
        // carries as SIDE_0_0.
        slots.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        tap(condition.findViewById(R.id.btnContinua))
        runQueuedCalls()

        // The pickup ends by finishing its activity; the result code is then read from
        // Robolectric's shadow.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val report = server.received.getAsJsonArray("vehicleReports").single().asJsonObject
        // Booking pickups send the report to the bookings target with the booking's id; the
        // free-floating test expects on-demand-rentals instead.
        assertEquals("bookings", report["target"].asString)
        assertEquals(5001L, report["targetId"].asLong)
        assertEquals("PICKUP", report["rentalAction"].asString)
        assertEquals(listOf("SIDE_0_0"), report.getAsJsonArray("vehicleBodyIssues").map { it.asString })
        assertEquals(false, report["externallyCleaned"].asBoolean)
        assertEquals(true, report["internallyCleaned"].asBoolean)
    }

    /** From the code screen of [activity], types [plate] into the plate screen and confirms it. */
    private fun typePlate(activity: PickUpActivity, plate: String) {
        // Needs the flow on, or heading to, the code screen: it waits there, opens the plate
        // screen with the enter-number button, types the plate and confirms it.
        idleUntil { activity.shownScreen() is CodeScanFragment }
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnEnterNumber))
        idleUntil { activity.shownScreen() is InsertNumberFragment }
        activity.shownScreen()!!.requireView().findViewById<View>(R.id.txtText).type(plate)
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnConferma))
    }

    @Test
    fun aWrongPlateIsRefusedWithItsOwnMessage() {
        signedIn()
        // The booking's car is known to the flow: the plate screen refuses another plate itself.
        typePlate(bookingPickup(), "ZZ999ZZ")
        assertEquals(app.getString(R.string.nessuna_corrispondenza_targa), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.data.getAsJsonArray("rentals").size())

        // From the map any car may be taken: the server refuses, and its code's text from the dictionary is shown.
        val activity = mapPickup()
        typePlate(activity, "ZZ999ZZ")
        // The error dialog is a child of the shown screen, not of the activity, and the wait lasts
        // until its view exists so its text can be read.
        idleUntil { activity.shownScreen()!!.childFragmentManager.fragments.any { it is ErrorDialog && it.view != null } }
        val dialog = activity.shownScreen()!!.childFragmentManager.fragments.filterIsInstance<ErrorDialog>().single()
        assertEquals("Veicolo non trovato", dialog.requireView().findViewById<TextView>(R.id.txtMessage).text.toString())
    }

    @Test
    fun aFreeFloatingPickupByQrCodeStartsTheRental() {
        signedIn()
        val activity = mapPickup()
        idleUntil { activity.shownScreen() is CodeScanFragment }
        // The QR code goes to the scanner's barcode view through the scan helper, with no plate
        // typed.
        activity.shownScreen()!!.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).scan("QR-202")

        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        val rental = server.data.getAsJsonArray("onDemandRentals").single().asJsonObject
        assertEquals(202L, rental["vehicleId"].asLong)
        assertEquals("PICKUP", rental["rentalState"].asString)
        assertEquals("QR-202", rental.getAsJsonObject("pickup")["qrCode"].asString)
        assertEquals("MOBILE_APP_QRCODE", rental.getAsJsonObject("pickup")["actionSource"].asString)

        // The report goes to the rental; the car, read again as the map left it unknown, needs no charge stop.
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        runQueuedCalls()
        idleUntil { activity.isFinishing }
        // The finished screen hands the new rental's id back under KEY_PICK_UP_ONDEMAND_ID; a
        // missing extra would read as the default 0 and fail the check.
        assertEquals(rental["rentalId"].asLong, shadowOf(activity).resultIntent.getLongExtra(PickUpActivity.KEY_PICK_UP_ONDEMAND_ID, 0))
        assertEquals("on-demand-rentals", server.received.getAsJsonArray("vehicleReports").single().asJsonObject["target"].asString)
    }

    @Test
    fun backFromThePlateScreenTheQrCodeStillStartsTheRentalOnce() {
        signedIn()
        val activity = mapPickup()
        idleUntil { activity.shownScreen() is CodeScanFragment }
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnEnterNumber))
        idleUntil { activity.shownScreen() is InsertNumberFragment }
        // Going back from the plate screen brings the scanner back, which makes its view again
        // before the scan.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.shownScreen() is CodeScanFragment }
        activity.shownScreen()!!.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).scan("QR-202")

        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        // Idling the main looper runs pending fragment transactions, so a second push would
        // already show in the back stack count.
        shadowOf(Looper.getMainLooper()).idle()
        // One screen was pushed on the scanner, not one for each time the scanner's view was made.
        assertEquals(1, activity.shownScreen()!!.parentFragmentManager.backStackEntryCount)
        // A single stored rental shows the scan started the rental once.
        assertEquals(1, server.data.getAsJsonArray("onDemandRentals").size())
    }

    @Test
    fun anInternallyChargingElectricCarHasItsChargeStoppedBeforeThePickupEnds() {
        signedIn()
        val car = server.data.getAsJsonArray("vehicles").map { it.asJsonObject }.single { it["id"].asLong == 201L }
        car.addProperty("chargingState", "INTERNAL_CHARGING")
        val activity = mapPickup()
        idleUntil { activity.shownScreen() is CodeScanFragment }
        activity.shownScreen()!!.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).scan("QR-201")
        idleUntil { activity.shownScreen() is VehicleConditionFragment }
        tap(activity.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        runQueuedCalls()

        // The car, read again, charges: its charge is stopped first, with no way back.
        val stop = nextStartedActivity()
        assertEquals(ChargingSessionActivity::class.java.name, stop.component!!.className)
        // The default passed is true, so false here means the extra was set to false: the charging
        // screen shows no way back.
        assertEquals(false, stop.getBooleanExtra("SHOW_BACK", true))
        val charging = launch<ChargingSessionActivity>(stop)
        tap(charging.shownScreen()!!.requireView().findViewById(R.id.buttonConfermaRed))
        idleUntil { charging.isFinishing }
        assertEquals("NOT_CHARGING", car["chargingState"].asString)

        // The charging screen's result is delivered to the pickup by hand, as Android would on
        // return, and after it the pickup finishes with RESULT_OK.
        shadowOf(activity).receiveResult(stop, shadowOf(charging).resultCode, null)
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
