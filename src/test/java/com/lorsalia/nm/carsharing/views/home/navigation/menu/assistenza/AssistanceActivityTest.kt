/*
 * Opens the assistance screens from the home menu, signed in against a local test server. The
 * first test reports a minor issue during an active rental and checks what the server receives.
 * The second checks that the contact-us buttons start a direct call and a mail intent with the
 * contacts from the server's settings.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.pickUpOnDemand
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.views.home.chooseFromMenu
import com.lorsalia.nm.carsharing.views.home.goHome
import it.lynx.networking.Result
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
class AssistanceActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    @After
    fun stop() = server.stop()

    @Test
    fun aMinorIssueSentDuringARentalReachesTheServer() {
        signIn(app, server)
        // The issue is expected to carry this rental's id.
        val rental = pickUpOnDemand(app)

        val assistance = Robolectric.buildActivity(AssistanceActivity::class.java, chooseFromMenu(goHome(app), R.string.menu_funzioni_assistenza)).setup().get()
        // The rental in progress comes with the current activities.
        val state = ViewModelProvider(assistance)[AssistenzaViewModel::class.java].stateOutput
        // Waits for the view model's state to load successfully; the minor-issue button is tapped
        // only after that.
        idleUntil { state.value?.status == Result.Status.SUCCESS }
        tap(assistance.findViewById(R.id.btnComunicaMinorIssue))

        // The report screen is built from the intent that the button tap started.
        val screen = Robolectric.buildActivity(ReportIssueActivity::class.java, shadowOf(assistance).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.comment).setText("Sedile sporco")
        tap(screen.findViewById(R.id.btnSend))

        // The send goes out asynchronously, so the test waits until the server has received
        // exactly one issue.
        idleUntil { server.received.getAsJsonArray("minorIssues").size() == 1 }
        val issue = server.received.getAsJsonArray("minorIssues")[0].asJsonObject
        assertEquals(rental.rentalId, issue["rentalId"].asLong)
        assertEquals("Sedile sporco", issue["comment"].asString)
        // A successful send finishes the report screen.
        idleUntil { screen.isFinishing }
    }

    @Test
    fun contactUsCallsAndMailsTheContactsOfTheSettings() {
        // Granted before sign-in and home, so the call button starts a direct ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        signIn(app, server)
        val assistance = Robolectric.buildActivity(AssistanceActivity::class.java, chooseFromMenu(goHome(app), R.string.menu_funzioni_contact_us)).setup().get()
        val contacts = server.data.getAsJsonObject("settings").getAsJsonObject("contacts")

        val call = assistance.findViewById<View>(R.id.btnChiama)
        // The call button is shown only after the contacts load.
        idleUntil { call.visibility == View.VISIBLE }
        tap(call)
        var dial: Intent? = null
        // The call intent is captured inside the wait because it may be started some time after
        // the tap.
        idleUntil { shadowOf(assistance).nextStartedActivity?.also { dial = it } != null }
        assertEquals(Intent.ACTION_CALL, dial!!.action)
        assertEquals("tel:" + contacts["callCenterNumber"].asString, dial!!.data.toString())

        tap(assistance.findViewById(R.id.btnEmail))
        // The mail intent is read right after the tap, with no wait, so it must be started at
        // once.
        val mail = shadowOf(assistance).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + contacts["helpDeskEmail"].asString, mail.data.toString())
    }
}
