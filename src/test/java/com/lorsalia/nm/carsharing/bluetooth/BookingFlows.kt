package com.lorsalia.nm.carsharing.bluetooth

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorsalia.nm.carsharing.LorsaLiaApplication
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
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.shownScreen
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragment
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Both pickup inputs in this file report this same position.
 */
private val lot = Position(45.4862f, 9.2046f, 5)

/** Booking 5001 picked up by its plate; returns its rental id. */
fun pickUpBooking(app: LorsaLiaApplication): Long = DaggerFactory.getCarBookingActionsRepository(app).doPickupBooking(5001,
    CarPickupInput("AB123CD", null, lot, ActionSource.MOBILE_APP_TARGA, "2026-12-13T10:00:00.000Z")).await().data!!.rentalId!!

/**
 * Signed in, online, with the settings that the login keeps and booking 5001's Bluetooth key as the home screen
 * keeps it; the box of the booking's car is in range.
 */
fun signedInWithTheBox(app: LorsaLiaApplication, server: StandInServer, pickedUp: Boolean = false): Box {
    // The key is fetched after the optional pickup, so with pickedUp it is the key for the booking
    // already in use.
    signIn(app, server)
    prepareDevice(app)
    DaggerFactory.getEnvironmentSettingsRepository(app).getEnvironmentSettings().await()
    if (pickedUp) pickUpBooking(app)
    val key = DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForBooking(5001).await().data!!
    app.saveBluetoothToken(key, 5001)
    // The Box is built last: its init advertises under the key's idBLE, so the key must be known
    // first.
    return Box(key)
}

/**
 * Booking 5001's pickup, or drop-off of [rentalId], as its detail screen starts it (BookingDetailFragment.goToNext),
 * on the flow-choice screen. The camera is allowed: the flow's graph opens on the scanner before it turns to the choice.
 */
fun bookingFlow(app: LorsaLiaApplication, rentalId: Long? = null): FragmentActivity {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // A null rentalId means pickup and PickUpActivity; a rental id means drop-off and
    // DropOffActivity. Both ifs test the same value, so they always agree.
    val args = BookingRentalArguments(if (rentalId == null) VehicleState.PICKUP else VehicleState.DROPOFF, CarSharingType.Booking,
        bookingId = 5001, rentalId = rentalId,
        bookingInput = CarPickupInput("AB123CD", "QR-101", lot, ActionSource.MOBILE_APP_TARGA, "2026-12-13T11:00:00.000Z"),
        fuelSupply = "PETROL", bluetoothEnabled = true, chargingState = "NOT_CHARGING")
    val screen = if (rentalId == null) PickUpActivity::class.java else DropOffActivity::class.java
    val activity = launch<FragmentActivity>(Intent(app, screen).putExtra("CONST_BOOKING_RENTAL_ARGS", args))
    // launch settles only once, and the choice screen comes after the scanner has turned to it.
    idleUntil { activity.shownScreen() is FlowChoiceFragment }
    return activity
}
