/*
 * Checks the app's Room database through three DAOs: bookings, parking lots and queued web-service
 * calls. Each test body runs in onIo, which opens the shared AppDatabase instance on a fresh
 * single-thread executor and blocks on the result, so a failed assertion inside surfaces through
 * the future's get(). The tests show that inserting a row whose id already exists replaces the
 * whole row, and that the call queue reads newest first.
 */
package com.lorsalia.nm.carsharing.database

import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.CarState
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ReferencePosition
import com.lorsalia.nm.carsharing.services.NoNetworkService
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private fun <T> onIo(block: (AppDatabase) -> T): T = Executors.newSingleThreadExecutor()
        .submit(Callable { block(AppDatabase.getInstance(RuntimeEnvironment.getApplication())) }).get()

    /** The instance outlives the test in this JVM: later tests (NoNetworkService's queue) find it empty. */
    @After
    fun empty() = onIo { it.clearAllTables() }

    /**
     * Only id, state and seats vary; the rest is fixed, with Date(1000) landing in startDate and
     * seats in seatsCount, as the assertions below read them back.
     */
    private fun booking(id: Long, state: CarState, seats: Int) = CarBookingOutput(id, null, state, "AUTO", "2024-01-30", Date(1000),
        Date(2000), null, "2024-01-29", "user", null, null, 3, 11, 11, 2, 5, 6, false, seats)

    @Test
    fun bookingRoundTripReplacesByBookingIdAndKeepsBluetoothFlags() = onIo { db ->
        val dao = db.bookingDao()
        // plate is not a constructor argument, so it is set afterwards; the replacing booking
        // below leaves it unset.
        dao.insertAll(listOf(booking(7, CarState.OPEN, 4).apply { plate = "AB123CD" }))
        val read = dao.getByID(7)!!
        assertEquals(CarState.OPEN, read.state)
        assertEquals(Date(1000), read.startDate)
        assertEquals("AB123CD", read.plate)

        // Same id 7: the row is replaced, not merged, so the plate set above reads back null.
        dao.insertAll(listOf(booking(7, CarState.CLOSED, 2)))
        dao.updateVehicleClosedViaBT(7, true)
        // single() also fails if the second insert added a row instead of replacing the first.
        val replaced = dao.getAll()!!.single()
        assertEquals(CarState.CLOSED, replaced.state)
        assertEquals(2, replaced.seatsCount)
        assertNull(replaced.plate)
        assertTrue(replaced.vehicleClosedViaBT)
    }

    @Test
    fun parkingLotRoundTripReplacesById() = onIo { db ->
        val dao = db.parkingLotDao()
        dao.insert(ParkingLotOutput("p1", "Centro", "IT", "Roma", "Via Roma", "1", ReferencePosition(41.5f, 12.25f), true, "BOOKING_CAR"))
        assertEquals(12.25f, dao.getByID("p1")!!.referencePosition.lng)

        dao.insertAll(listOf(ParkingLotOutput("p1", "Stazione", null, null, null, null, ReferencePosition(1f, 2f), false, "ONDEMAND_CAR")))
        val replaced = dao.getAll().single()
        assertEquals("Stazione", replaced.name)
        assertEquals(false, replaced.available)
    }

    @Test
    fun queuedCallsGetOwnIdsAndDeleteUpToTheGivenOne() = onIo { db ->
        val dao = db.onWSCallDao()
        dao.add(WSCallItem(NoNetworkService.WSCall.SEND_FEEDBACK, "{}"))
        dao.add(WSCallItem(NoNetworkService.WSCall.OPEN_BOOKING_BTE, "{\"id\":7}"))
        val calls = dao.getAll()
        assertEquals(listOf(NoNetworkService.WSCall.OPEN_BOOKING_BTE, NoNetworkService.WSCall.SEND_FEEDBACK), calls.map { it.wsCall })

        // calls.last() is the call added first; deleting by its id leaves only the newer call.
        dao.deleteByID(calls.last().id)
        assertEquals(listOf(calls.first().id), dao.getAll().map { it.id })
    }
}
