/*
 * Checks the app's repositories with real calls to a local server under Robolectric: password
 * sign-in and the account read, a pre-pickup appearing among the current activities, a call sent
 * again after a token refresh, the error fields of a refused call, and UTC dates read under
 * another default time zone. Each test gets its own server, stopped after it. Each call is
 * awaited, and its Result is checked by status, data or error fields.
 */
package com.lorsalia.nm.carsharing.environment

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.sso.OAuthManager
import it.lynx.connect.utils.SharedPref
import it.lynx.networking.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StandInBackendTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun passwordSignInThenTheAccountIsRead() {
        // Before sign-in the account call is refused and ends in ERROR.
        assertEquals(Result.Status.ERROR, DaggerFactory.getAccountRepository(app).getAccount().await().status)

        signIn(app, server)

        // After signIn the same call returns the server's account.
        assertEquals("mario.rossi@example.com", DaggerFactory.getAccountRepository(app).getAccount().await().data!!.email)
    }

    @Test
    fun aPrepickupShowsInTheCurrentActivities() {
        signIn(app, server)
        val input = OnDemandCarRentalPickupInput(plate = "IJ789KL", position = Position(45.47f, 9.19f, 10),
            actionSource = ActionSource.MOBILE_APP_TARGA, eventTimestamp = "2026-12-13T10:00:00.000Z")

        // The rental returned by the pre-pickup is then looked up through another repository.
        val rental = DaggerFactory.getOnDemandCarRentalActionRepository(app).doPrePickup(input).await().data!!

        assertEquals("PRE_PICKUP", rental.rentalState)
        val current = DaggerFactory.getAccountActivitiesRepository(app).getCurrentActivity().await().data!!
        // The current activity must point at the same rental id that the pre-pickup returned.
        assertEquals(rental.rentalId, current.currentOndemandCarRentalId)
    }

    @Test
    fun aCallRefusedForAnExpiredTokenIsSentAgainWithTheRefreshedOne() {
        signIn(app, server)
        // The access token has expired: the server no longer takes the stored one.
        OAuthManager.saveAuthState(app, OAuthManager.loadAuthState(app)!!.apply { needsTokenRefresh = true })
        // Both the auth state and the stored token now mark the token as stale, so the first call
        // is refused.
        SharedPref.saveVariable(app, "shared_access_token", "expired")

        assertEquals("mario.rossi@example.com", DaggerFactory.getAccountRepository(app).getAccount().await().data!!.email)
        // The empty default makes a missing token differ from "expired" as well, so this passes
        // only when some other value is stored.
        assertNotEquals("expired", SharedPref.loadStringVariable(app, "shared_access_token", ""))
    }

    @Test
    fun aRefusedCallReachesItsCallerWithTheServersCodeAndError() {
        // No sign-in here, so the server refuses the call.
        val refused = DaggerFactory.getAccountActivitiesRepository(app).getCurrentActivityWithRentalDetail().await()

        // errorCode carries the HTTP status and code carries the server's error string.
        assertEquals(401, refused.errorCode)
        assertEquals("invalid_token", refused.code)
    }

    @Test
    fun theServersUtcTimesAreReadAsSuchOnAPhoneInAnotherTimeZone() {
        val zone = TimeZone.getDefault()
        // A zone away from UTC makes a parse in local time give a different epoch value.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))
        try {
            signIn(app, server)
            // The stand-in user registered at 2024-01-15T09:00:00.000Z.
            assertEquals(1705309200000, DaggerFactory.getAccountRepository(app).getAccount().await().data!!.registrationDate!!.time)
        } finally {
            // Restored in finally, so the tests that follow keep the original zone even when this
            // one fails.
            TimeZone.setDefault(zone)
        }
    }
}
