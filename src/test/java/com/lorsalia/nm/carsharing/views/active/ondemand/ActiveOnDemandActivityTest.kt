/*
 * Reaches the current on-demand rental by two paths. From home, once the header's rental icon
 * shows, tapping it opens ActiveOnDemandActivity; its fragment must show the car, the PICKUP and
 * 80% texts and a close button whose tap starts DropOffActivity with free-floating, electricity
 * and plate arguments. Offline, the splash must instead start ActiveBookingActivity with the
 * rental id and the offline flag, using what home stored earlier.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import android.Manifest
import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.tapAt
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.pickUpOnDemand
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.home.goHome
import com.lorsalia.nm.carsharing.visibleTexts
import it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent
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
class ActiveOnDemandActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theCurrentRentalOpenedFromTheHeaderShowsItsCarAndItsDropOff() {
        signIn(app, server)
        val rental = pickUpOnDemand(app)
        val home = goHome(app)
        val icon = home.findViewById<View>(R.id.rentalActiveIcon)
        // The icon shows only once home has loaded the current rental.
        idleUntil { icon.visibility == View.VISIBLE }
        tap(icon)

        // Builds the screen from the intent that home started.
        val screen = launch<ActiveOnDemandActivity>(nextStartedActivity())
        val detail = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment as ActiveOnDemandFragment
        val view = detail.requireView()
        // The detail loads after the screen starts, so the test waits for the model text.
        idleUntil { view.findViewById<TextDoubleLineComponent>(R.id.dettaglio_booking_modello).value == "500e" }
        val texts = visibleTexts(view)
        // The message lists every visible text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("PICKUP", "80%")))
        // Awaited separately from the texts, since the close button may appear later.
        idleUntil { view.findViewById<View>(R.id.chiudi_button).visibility == View.VISIBLE }

        // The drop-off starts at the user's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tapAt(view.findViewById(R.id.chiudi_button), 45.47, 9.19)
        // Here the drop-off is a plain start, read with nextStartedActivity.
        val dropOff = nextStartedActivity()
        assertEquals(DropOffActivity::class.java.name, dropOff.component!!.className)
        val args = dropOff.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(VehicleState.DROPOFF, args.state)
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        assertEquals(rental.rentalId, args.rentalId)
        assertEquals("ELECTRICITY", args.fuelSupply)
        assertEquals("IJ789KL", args.onDemandPickupInput!!.plate)
    }

    @Test
    fun offlineTheSplashResumesTheCurrentRental() {
        signIn(app, server)
        val rental = pickUpOnDemand(app)
        // Home has stored the current activity.
        val icon = goHome(app).findViewById<View>(R.id.rentalActiveIcon)
        idleUntil { icon.visibility == View.VISIBLE }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Turns off both the default network and the active network info, covering either way of
        // asking about connectivity.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Launched like the home-screen icon, through the package's launch intent.
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val resumed = nextStartedActivity()
        assertEquals(ActiveBookingActivity::class.java.name, resumed.component!!.className)
        // A missing extra would read the default 0.
        assertEquals(rental.rentalId, resumed.getLongExtra(ActiveBookingActivity.KEY_RENTAL_ID, 0))
        // Defaults to false, so the flag must be present and true.
        assertTrue(resumed.getBooleanExtra(ActiveBookingActivity.KEY_FROM_OFFLINE, false))
    }

}
