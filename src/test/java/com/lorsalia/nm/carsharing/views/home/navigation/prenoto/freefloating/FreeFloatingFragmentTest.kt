/*
 * Robolectric tests of the free-floating car sheet on the home map, run against the server started
 * for each test: reserving and cancelling a car, starting a rental from a reservation or from the
 * map's start button, and dropping off electric and fuel cars. openSheet taps a marker and waits
 * until the sheet has loaded the expected model. rent opens a rental through the app's own
 * repository before the map is shown, so the sheet opens in the reserved or rented state. dropOff
 * returns the intent that the drop-off button starts. Outcomes are read from the server's data
 * arrays and from the activities and services that Robolectric records.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating

import android.app.Activity
import android.Manifest
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.runQueuedCalls
import com.lorsalia.nm.carsharing.scan
import com.lorsalia.nm.carsharing.shownScreen
import com.lorsalia.nm.carsharing.type
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutFragment
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.tapAt
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.OnTheMap
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class FreeFloatingFragmentTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    /**
     * Reads the server data again on every call, so idleUntil sees rental states change.
     */
    private fun rentals() = server.data.getAsJsonArray("onDemandRentals").map { it.asJsonObject }

    /** Taps the car [model] at [lat], [lng]; returns its sheet once loaded with the car and its rental. */
    private fun openSheet(onMap: OnTheMap, lat: Double, lng: Double, model: String): View {
        val sheet = onMap.tapMarker<FreeFloatingFragment>(lat, lng)
        // The sheet fills in asynchronously. Waiting for loading to end and for the title to equal
        // the model makes sure the sheet shows the tapped car and not an earlier one.
        idleUntil { !sheet.getLoading() && sheet.requireView().findViewById<TextView>(R.id.titleFreeFloatingBottomSheet).text == model }
        return sheet.requireView()
    }

    @Test
    fun aCarIsReservedWithItsCountdownThenTheReservationIsCancelled() {
        logIn(app, server)
        val onMap = OnTheMap(app, R.string.prenoto_free_floating)
        val view = openSheet(onMap, 45.472, 9.188, "500e")

        tap(view.findViewById(R.id.btnPrenota))
        // Waits until the server holds car 201 in the PRE_PICKUP state.
        idleUntil { rentals().any { it["vehicleId"].asLong == 201L && it["rentalState"].asString == "PRE_PICKUP" } }
        // The countdown runs from the settings' 15 minutes.
        idleUntil { view.findViewById<View>(R.id.layoutLeftTime).isShown }
        // A countdown from 15 minutes reads 14:50 to 14:59 during its first ten seconds, which is
        // what this pattern matches.
        idleUntil { view.findViewById<TextView>(R.id.timeLeftCountDown).text.matches(Regex("14:5\\d")) }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnNoleggia).visibility)
        // The map shows only the reserved car; the car's Bluetooth key is at hand.
        idleUntil { onMap.markers() == setOf(45.472 to 9.188) }
        idleUntil { app.bluetoothToken != null }

        // The way to the car is the maps app's.
        tap(view.findViewById(R.id.btn_mostra_percorso))
        val route = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        assertEquals("com.google.android.apps.maps", route.`package`)
        // The destination is written as "lat, lng" with a space after the comma.
        assertEquals("google.navigation:q=45.472, 9.188", route.data.toString())

        tap(view.findViewById(R.id.btnCancella))
        // single also checks that the cancel did not create a second rental.
        idleUntil { rentals().single()["rentalState"].asString == "CANCELLED" }
        // Both cars are back on the map once the reservation ends.
        idleUntil { onMap.markers() == setOf(45.472 to 9.188, 45.461 to 9.205) }
        assertEquals(null, app.bluetoothToken)
        // The sheet is hidden after the cancel.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(onMap.map.requireView().findViewById<FrameLayout>(R.id.bottomSheet)).state)
    }

    @Test
    fun theMapWithACarsSheetOpenIsRebuiltAsOnARotation() {
        logIn(app, server)
        val onMap = OnTheMap(app, R.string.prenoto_free_floating)
        openSheet(onMap, 45.472, 9.188, "500e")

        onMap.home.recreate()
        // The test makes no assertions; it passes if the rebuild and the wait that follows throw
        // nothing.
        idleUntil { true }
    }

    /** Opens, as the app does, an on-demand rental of the car with [plate]: reserved, or picked up. */
    private fun rent(plate: String, reserveOnly: Boolean): OnDemandCarRentalOutput {
        val input = OnDemandCarRentalPickupInput(plate = plate, position = Position(45.47f, 9.19f, 10),
            actionSource = ActionSource.MOBILE_APP_TARGA, eventTimestamp = "2026-12-13T10:00:00.000Z")
        val repository = DaggerFactory.getOnDemandCarRentalActionRepository(app)
        // reserveOnly chooses between a pre-pickup and a pickup; await blocks for the response,
        // and the !! fails the test if the response has no data.
        return (if (reserveOnly) repository.doPrePickup(input) else repository.doPickup(input)).await().data!!
    }

    @Test
    fun theRentalOfAReservedCarStartsInThePickupFlowAsFreeFloating() {
        logIn(app, server)
        val reserved = rent("IJ789KL", reserveOnly = true)
        val onMap = OnTheMap(app, R.string.prenoto_free_floating)
        val view = openSheet(onMap, 45.472, 9.188, "500e")
        // A reserved car's sheet shows the rent button.
        assertTrue(view.findViewById<View>(R.id.btnNoleggia).isShown)

        tap(view.findViewById(R.id.btnNoleggia))
        // The pickup is started for a result on the home activity, which later receives the rental
        // id back.
        val pickup = shadowOf(onMap.home).nextStartedActivityForResult
        assertEquals(PickUpActivity::class.java.name, pickup.intent.component!!.className)
        val args = pickup.intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(VehicleState.PICKUP, args.state)
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        assertEquals(reserved.rentalId, args.rentalId)
        assertEquals("IJ789KL", args.onDemandPickupInput!!.plate)
        // The car's fuel supply is passed on to the pickup flow.
        assertEquals("ELECTRICITY", args.fuelSupply)

        // A rental opened by the pickup flow is followed in the background.
        shadowOf(onMap.home).receiveResult(pickup.intent, Activity.RESULT_OK,
            Intent().putExtra(PickUpActivity.KEY_PICK_UP_ONDEMAND_ID, reserved.rentalId))
        // Once home receives a result with the rental id, it starts CurrentActivitiesService.
        assertEquals(CurrentActivitiesService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun theMapsStartButtonOpensThePickupFlowAsFreeFloatingWithoutACar() {
        logIn(app, server)
        val onMap = OnTheMap(app, R.string.prenoto_free_floating)
        val start = onMap.map.requireView().findViewById<View>(R.id.btnStartRental)
        // The start button is only tapped once it is visible.
        idleUntil { start.isShown }

        // The rental starts where the user is.
        tapAt(start, 45.47, 9.19)
        val pickup = nextStartedActivity()
        assertEquals(PickUpActivity::class.java.name, pickup.component!!.className)
        val args = pickup.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        assertTrue(args.pickupFromMap)
        // No car was chosen, so the pickup input has no plate and carries only the tapped
        // position.
        assertEquals(null, args.onDemandPickupInput!!.plate)
        assertEquals(Position(45.47f, 9.19f, 5), args.onDemandPickupInput!!.position)
    }

    /** Taps the drop-off of the rented car [model] at [lat], [lng]; returns the screen it starts. */
    private fun dropOff(lat: Double, lng: Double, model: String, onMap: OnTheMap = OnTheMap(app, R.string.prenoto_free_floating)): Intent {
        val view = openSheet(onMap, lat, lng, model)
        // A rented car's sheet shows the drop-off button.
        assertTrue(view.findViewById<View>(R.id.btnDropOff).isShown)
        tap(view.findViewById(R.id.btnDropOff))
        return nextStartedActivity()
    }

    @Test
    fun anElectricCarsDropOffFirstOffersTheChargePoints() {
        logIn(app, server)
        rent("IJ789KL", reserveOnly = false)

        val next = dropOff(45.472, 9.188, "500e")
        // The settings require the car plugged in: the charging screen opens on the charge points.
        assertEquals(ChargingSessionActivity::class.java.name, next.component!!.className)
        val charging = next.getSerializableExtra("COLONNINA_ARGUMENTS") as ColonninaArguments
        assertEquals(ChargingType.CARSHARING, charging.chargingType)
        // The charge points arrive in the server's order.
        assertEquals(listOf("CB-01", "CB-02"), charging.chargePointsList!!.map { it.chargeBoxId })
    }

    @Test
    fun chargingAnElectricCarOnAConnectorCompletesItsDropOff() {
        logIn(app, server)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val rental = rent("IJ789KL", reserveOnly = false)
        val onMap = OnTheMap(app, R.string.prenoto_free_floating)
        val chargingIntent = dropOff(45.472, 9.188, "500e", onMap)

        // The charging screens: the procedure, the scanner, then the connector's code typed in.
        val charging = launch<ChargingSessionActivity>(chargingIntent)
        tap(charging.shownScreen()!!.requireView().findViewById(R.id.buttonConfermaGreen))
        idleUntil { charging.shownScreen() is CodeScanFragment }
        tap(charging.shownScreen()!!.requireView().findViewById(R.id.btnEnterNumber))
        idleUntil { charging.shownScreen() is InsertNumberFragment }
        // The code is typed in lower case.
        charging.shownScreen()!!.requireView().findViewById<View>(R.id.txtText).type("it002b1")
        tap(charging.shownScreen()!!.requireView().findViewById(R.id.btnConferma))
        idleUntil { charging.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(charging).resultCode)
        val session = server.data.getAsJsonArray("chargingSessions").single().asJsonObject
        // The server stored the code as "IT002B1", so the lower-case input was upper-cased on the
        // way.
        assertEquals("IT002B1", session["connectorCode"].asString)
        // The session is tied to car 201, the rented 500e.
        assertEquals(201L, session["vehicleId"].asLong)

        // Back on the map the drop-off goes on, through its checklist, to the car's QR code.
        shadowOf(onMap.home).receiveResult(chargingIntent, Activity.RESULT_OK, null)
        val dropOff = launch<DropOffActivity>(nextStartedActivity())
        // The checklist reads the settings before it knows its next step.
        idleUntil { (dropOff.shownScreen() as? BeforeGoingOutFragment)?.viewModel?.environmentSettings()?.value != null }
        tap(dropOff.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        idleUntil { dropOff.shownScreen() is VehicleConditionFragment }
        tap(dropOff.shownScreen()!!.requireView().findViewById(R.id.btnContinua))
        runQueuedCalls()
        idleUntil { dropOff.shownScreen() is CodeScanFragment }
        dropOff.shownScreen()!!.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).scan("QR-201")
        idleUntil { dropOff.shownScreen() is FeedbackFragment }
        // The rental opened above is now closed on the server.
        assertEquals("CLOSED", rentals().single { it["rentalId"].asLong == rental.rentalId }["rentalState"].asString)
        // The settings don't ask for the user's position, so the drop-off sent none (91/181): the car stays on the map.
        val car = server.data.getAsJsonArray("vehicles").map { it.asJsonObject }.single { it["id"].asLong == 201L }
        // The delta of 0.0 requires an exact match with the car's original latitude.
        assertEquals(45.472, car.getAsJsonObject("currentStatus").getAsJsonObject("position")["lat"].asDouble, 0.0)
    }

    @Test
    fun aFuelCarsDropOffGoesStraightToTheDropOffFlow() {
        logIn(app, server)
        val rental = rent("MN012OP", reserveOnly = false)

        val next = dropOff(45.461, 9.205, "Polo")
        // A fuel car skips the charging screens and opens the drop-off flow directly.
        assertEquals(DropOffActivity::class.java.name, next.component!!.className)
        val args = next.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(VehicleState.DROPOFF, args.state)
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        assertEquals(rental.rentalId, args.rentalId)
        assertEquals("MN012OP", args.onDemandPickupInput!!.plate)
    }
}
