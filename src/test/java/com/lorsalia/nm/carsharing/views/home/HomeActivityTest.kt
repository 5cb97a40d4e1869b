package com.lorsalia.nm.carsharing.views.home

import android.view.View
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun theHeaderShowsTheCurrentRentalAndOpensItsScreen() {
        signIn(app, server)
        val rental = DaggerFactory.getOnDemandCarRentalActionRepository(app).doPickup(OnDemandCarRentalPickupInput(plate = "IJ789KL",
            position = Position(45.47f, 9.19f, 10), actionSource = ActionSource.MOBILE_APP_TARGA, eventTimestamp = "2026-12-13T10:00:00.000Z")).await().data!!

        val home = goHome(app)
        val icon = home.findViewById<View>(R.id.rentalActiveIcon)
        idleUntil { icon.visibility == View.VISIBLE }
        tap(icon)

        val next = shadowOf(home).nextStartedActivity
        assertEquals(ActiveOnDemandActivity::class.java.name, next.component!!.className)
        assertEquals(rental.rentalId, next.getLongExtra(ActiveOnDemandActivity.KEY_RENTAL_ID, 0))
        Robolectric.buildActivity(ActiveOnDemandActivity::class.java, next).setup()
    }
}
