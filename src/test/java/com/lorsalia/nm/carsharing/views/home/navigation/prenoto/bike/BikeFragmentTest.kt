/*
 * Rents a bike from a station's bottom sheet through Robolectric. The test logs in, opens the map
 * on the bike service and taps the station marker to get BikeFragment. It then taps a bike in its
 * list and waits for the sheet to hide. Finally it reads the rentals back through the app's own
 * repository to confirm the server recorded the pickup.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.OnTheMap
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BikeFragmentTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun aBikeTakenAtAStationIsAmongTheBikeRentals() {
        logIn(app, server)
        val onMap = OnTheMap(app, R.string.prenoto_bike)
        // tapMarker returns the BikeFragment shown for that marker; requireView throws if its view
        // has not been created.
        val sheet = onMap.tapMarker<BikeFragment>(45.4683, 9.1755).requireView()
        val bikes = sheet.findViewById<RecyclerView>(R.id.bikeList)
        // The station at these coordinates has two bikes in the server's data.
        idleUntil { bikes.childCount == 2 }
        assertEquals("Cadorna", sheet.findViewById<TextView>(R.id.titleBikeBottomSheet).text)

        // single picks the only row whose codBike text is "Bici 2" and fails on zero or several
        // matches.
        tap((0 until bikes.childCount).map { bikes.getChildAt(it) }.single { it.findViewById<TextView>(R.id.codBike).text == "Bici 2" })
        // Once the bike is taken the sheet closes.
        val behavior = BottomSheetBehavior.from(onMap.map.requireView().findViewById<FrameLayout>(R.id.bottomSheet))
        idleUntil { behavior.state == BottomSheetBehavior.STATE_HIDDEN }
        // await blocks until the repository answers; data!! fails if the call failed, and single
        // fails unless there is exactly one rental.
        val rental = DaggerFactory.getBikesRepository(app).getRentalsBike().await().data!!.single()
        assertEquals(2, rental.bike.id)
        // Lot 1 is the tapped "Cadorna" station, and PICKUP shows the rental has started.
        assertEquals(1, rental.pickupParkingLotId)
        assertEquals("PICKUP", rental.rentalState)
    }
}
