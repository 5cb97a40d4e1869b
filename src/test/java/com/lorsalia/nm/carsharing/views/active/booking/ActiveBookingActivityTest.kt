/*
 * Opens ActiveBookingActivity in two ways: on an on-demand rental resumed offline, by rental id
 * and the offline flag, and on a booking in progress, by booking id and rental id. Each test waits
 * until the detail fragment's view model reports a successful load, checks the shown car and
 * buttons, then taps the close button at a given position through startDropOff. That helper checks
 * the DropOffActivity intent and returns its BookingRentalArguments, whose sharing type, rental id
 * and plate source differ between the two cases.
 */
package com.lorsalia.nm.carsharing.views.active.booking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.bluetooth.pickUpBooking
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.pickUpOnDemand
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.tapAt
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailFragment
import it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent
import it.lynx.networking.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ActiveBookingActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    /**
     * Looked up on each call; it throws unless there is exactly one NavHostFragment and its
     * primary fragment is a BookingDetailFragment.
     */
    private fun ActiveBookingActivity.detail() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.primaryNavigationFragment as BookingDetailFragment

    /** The detail's drop-off tapped with the user at [lat], [lng]; returns the drop-off screen's intent and arguments. */
    private fun ActiveBookingActivity.startDropOff(lat: Double, lng: Double): Pair<Intent, BookingRentalArguments> {
        // Granted before the tap so that the position passed to tapAt can be read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tapAt(detail().requireView().findViewById(R.id.chiudi_button), lat, lng)
        // The drop-off is started for a result, which lets a test deliver that result back.
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(DropOffActivity::class.java.name, started.intent.component!!.className)
        // The extra key must match the one the activity writes; a wrong key yields null and the
        // cast fails.
        val args = started.intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(VehicleState.DROPOFF, args.state)
        return started.intent to args
    }

    @Test
    fun resumedOnAnOnDemandRentalItShowsTheRentalAndItsDropOff() {
        signIn(app, server)
        val rental = pickUpOnDemand(app)

        // As the splash resumes an on-demand rental while offline.
        val intent = Intent(app, ActiveBookingActivity::class.java)
            .putExtra(ActiveBookingActivity.KEY_RENTAL_ID, rental.rentalId).putExtra(ActiveBookingActivity.KEY_FROM_OFFLINE, true)
        val activity = Robolectric.buildActivity(ActiveBookingActivity::class.java, intent).setup().get()

        idleUntil { activity.detail().viewModel.rentalDetail().value?.status == Result.Status.SUCCESS }
        assertEquals(View.VISIBLE, activity.detail().requireView().findViewById<View>(R.id.chiudi_button).visibility)
        assertEquals("500e", activity.detail().requireView().findViewById<TextDoubleLineComponent>(R.id.dettaglio_booking_modello).value)
        // The elimina_button stays hidden on this rental.
        assertEquals(View.GONE, activity.detail().requireView().findViewById<View>(R.id.elimina_button).visibility)

        // The drop-off starts at the user's position, and its completion closes the screen.
        val (started, args) = activity.startDropOff(45.47, 9.19)
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        assertEquals(rental.rentalId, args.rentalId)
        // For an on-demand rental the plate travels in onDemandPickupInput.
        assertEquals("IJ789KL", args.onDemandPickupInput!!.plate)

        // RESULT_OK from the drop-off, carrying the arguments back, makes the screen finish.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("CONST_BOOKING_RENTAL_ARGS", args))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openedOnlineOnABookingInProgressItShowsTheBookingAndItsDropOff() {
        signIn(app, server)
        prepareDevice(app)
        val rentalId = pickUpBooking(app)

        // As the home screen's header opens the current booking.
        val intent = Intent(app, ActiveBookingActivity::class.java)
            .putExtra(ActiveBookingActivity.KEY_BOOKING_ID, 5001L).putExtra(ActiveBookingActivity.KEY_BOOKING_RENTAL_ID, rentalId)
        val activity = Robolectric.buildActivity(ActiveBookingActivity::class.java, intent).setup().get()

        idleUntil { activity.detail().viewModel.bookingDetail().value?.status == Result.Status.SUCCESS }
        // The loaded booking carries the rental that pickUpBooking returned.
        assertEquals(rentalId, activity.detail().viewModel.bookingDetail().value!!.data!!.rental!!.rentalId)
        assertEquals(View.VISIBLE, activity.detail().requireView().findViewById<View>(R.id.chiudi_button).visibility)

        val (_, args) = activity.startDropOff(45.4862, 9.2046)
        assertEquals(CarSharingType.Booking, args.sharingType)
        assertEquals(rentalId, args.rentalId)
        // For a booking the plate travels in bookingInput instead.
        assertEquals("AB123CD", args.bookingInput!!.plate)
    }
}
