/*
 * Runs CurrentActivitiesService against a server started for each test and reads the current
 * activities it broadcasts. The test signs in, picks up an on-demand rental through the
 * repository, then starts the service and waits for a broadcast naming that rental while the
 * service keeps running. After the drop-off, main-looper time is advanced 20 seconds, and the
 * service must stop itself with a last broadcast showing nothing in progress.
 */
package com.lorsalia.nm.carsharing.services

import android.os.Looper
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.signIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CurrentActivitiesServiceTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    /** The current activities that the service has broadcast so far. */
    private fun broadcast() = shadowOf(app).broadcastIntents.filter { it.action == CurrentActivitiesService.KEY_ACTION }
        .map { it.getSerializableExtra(CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY) as AccountActivitiesOutput }

    @Test
    fun itBroadcastsTheCurrentRentalEvery20SecondsAndStopsOnceItIsClosed() {
        signIn(app, server)
        val repository = DaggerFactory.getOnDemandCarRentalActionRepository(app)
        // data!! fails the test if the pickup's result carries no data.
        val rental = repository.doPickup(OnDemandCarRentalPickupInput(plate = "MN012OP", position = Position(45.461f, 9.205f, 10),
            actionSource = ActionSource.MOBILE_APP_TARGA, eventTimestamp = "2026-12-13T10:00:00.000Z")).await().data!!

        val service = Robolectric.buildService(CurrentActivitiesService::class.java).create().startCommand(0, 1).get()
        idleUntil { broadcast().any { it.currentOndemandCarRentalId == rental.rentalId } }
        assertFalse(shadowOf(service).isStoppedBySelf)

        repository.doDropoff(rental.rentalId, OnDemandCarRentalDropoffInput(plate = "MN012OP", position = Position(45.47f, 9.19f, 10),
            actionSource = ActionSource.MOBILE_APP_TARGA, eventTimestamp = "2026-12-13T11:00:00.000Z",
            unpluggedReason = UnpluggedReason.NO_CONNECTOR_AVAILABLE)).await()
        // Moves the main looper 20 seconds ahead so the service's next periodic check runs and
        // sees the closed rental.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        idleUntil { shadowOf(service).isStoppedBySelf }
        // last() is the latest broadcast, sent after the drop-off.
        assertFalse(broadcast().last().isActiveActivityInProgress())
    }
}
