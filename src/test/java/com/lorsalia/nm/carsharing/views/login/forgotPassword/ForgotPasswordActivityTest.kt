package com.lorsalia.nm.carsharing.views.login.forgotPassword

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.shownDialog
import com.lorsalia.nm.carsharing.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    private val server = StandInServer().start()
    private val app = (RuntimeEnvironment.getApplication() as LorsaLiaApplication).also { prepareDevice(it) }

    @After
    fun stop() = server.stop()

    @Test
    fun anEmptyEmailIsNotSentAndAGoodOneResetsThePassword() {
        val screen = launch<ForgotPasswordActivity>(Intent(app, ForgotPasswordActivity::class.java))
        val send = screen.findViewById<View>(R.id.btnSendRequest)

        send.performClick()
        // Nothing should happen on the empty click, so there is no state to wait for; the test
        // idles through a fixed 1.5 seconds of wall time before checking.
        val afterFirstClick = System.currentTimeMillis() + 1_500
        idleUntil { System.currentTimeMillis() > afterFirstClick }
        assertTrue(server.account["passwordChanged"].asBoolean)
        // No fragment means no dialog was shown for the empty email.
        assertTrue(screen.supportFragmentManager.fragments.isEmpty())

        screen.findViewById<View>(R.id.txtEmail).type(server.account["email"].asString)
        send.performClick()

        assertEquals(app.getString(R.string.forgot_password_success_text),
            screen.shownDialog().findViewById<TextView>(R.id.txtMessage).text)
        assertEquals(false, server.account["passwordChanged"].asBoolean)
    }
}
