/*
 * Drives personal charging end to end against a server started for each test. chargingAtViaDante
 * also stores charge points as the saved sharing type, goes from splash to home, switches to the
 * search tab, feeds a GPS fix in Milan and taps a marker found through the map's projection. One
 * test types a connector code, runs ChargingSessionService from the start the app requests, and
 * stops the session; the other injects scans into zxing's decode handler to check a wrong code's
 * error and a retry. sessions() reads what the server recorded.
 */
package com.lorsalia.nm.carsharing.views.colonnine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.launch
import com.lorsalia.nm.carsharing.nextStartedActivity
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.type
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.connect.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Personal charging from the map's charge points: start by connector code, follow the session live, stop it. */
@RunWith(RobolectricTestRunner::class)
class PersonalChargingTest {

    private val server = StandInServer().start()
    /**
     * prepareDevice runs as the test instance is built, before any test body.
     */
    private val app = (RuntimeEnvironment.getApplication() as LorsaLiaApplication).also { prepareDevice(it) }

    @After
    fun stop() = server.stop()

    /**
     * Each entry of the server's chargingSessions array, as a JSON object; the tests check
     * connectorCode and phase.
     */
    private fun sessions() = server.data.getAsJsonArray("chargingSessions").map { it.asJsonObject }

    /** Signs in, opens the map on charge points, taps the one at Via Dante and starts its charging flow from the sheet. */
    private fun chargingAtViaDante(): ChargingSessionActivity {
        signIn(app, server)
        // The phone's location is on and the user let the app use it and the camera.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // Saved so that home opens on charge points.
        SharedPref.saveVariable(app, "saved_car_sharing_type", CarSharingType.ColonnineRicarica.value)
        launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The splash's next screen is launched as a plain Activity, and that one starts home.
        launch<Activity>(nextStartedActivity())
        val home = launch<HomeActivity>(nextStartedActivity())
        // Selecting the search tab by its navigation id shows the map.
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = TabMenu.CERCA.navigationID

        // The phone finds itself in Milan, where the map then centres at street level.
        idleUntil { location.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.4670; longitude = 9.1900; accuracy = 10f })
        val mapView = home.window.decorView.findAll(MapView::class.java).single()
        lateinit var map: GoogleMap
        mapView.getMapAsync { map = it }
        // Waits until exactly two charge-point markers, told apart by their poiIcon, are on the
        // map.
        idleUntil { map.markers.count { it.icon.resourceId == CarSharingType.ColonnineRicarica.poiIcon } == 2 }
        // Turns the charge point's coordinates into the screen pixel the tap must hit.
        val p = map.projection.toScreenLocation(LatLng(45.4665, 9.1857))
        val now = SystemClock.uptimeMillis()
        // Down and up at the same point 50 ms apart make a tap rather than a drag.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x.toFloat(), p.y.toFloat(), 0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x.toFloat(), p.y.toFloat(), 0))
        // The start button exists only once the marker's sheet is shown.
        idleUntil { home.findViewById<View>(R.id.btnAvviaRicarica) != null }
        home.findViewById<View>(R.id.btnAvviaRicarica).performClick()

        val charging = launch<ChargingSessionActivity>(nextStartedActivity())
        // Confirming leads to the scanner, whose barcodeView the tests then use.
        charging.findViewById<View>(R.id.buttonConfermaGreen).performClick()
        idleUntil { charging.findViewById<View>(R.id.barcodeView) != null }
        return charging
    }

    /** What the camera does on reading [code] while the scanner decodes: zxing's decoder hands the result to the scanner view. */
    private fun Activity.scan(code: String) {
        val view = findViewById<DecoratedBarcodeView>(R.id.barcodeView).barcodeView
        // Reads a private field of zxing's BarcodeView by reflection, so these names must match
        // the library's fields.
        fun field(name: String) = BarcodeView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
        // Waits until decoding has been started.
        idleUntil { field("decodeMode").toString() != "NONE" }
        (field("resultHandler") as Handler).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(code, null, null, BarcodeFormat.CODE_128), null)).sendToTarget()
        idleUntil { true }
    }

    /** The next start of the session service that the app asks Android for. */
    private fun nextServiceStart(): Intent = generateSequence { shadowOf(app).nextStartedService }
        .first { it.component?.className == ChargingSessionService::class.java.name }

    @Test
    fun aTypedConnectorCodeStartsASessionFollowedLiveUntilItIsStopped() {
        val charging = chargingAtViaDante()
        // Switches from scanning to typing the code by hand.
        charging.findViewById<View>(R.id.btnEnterNumber).performClick()
        idleUntil { charging.findViewById<View>(R.id.txtText) != null }
        charging.findViewById<View>(R.id.txtText).type("IT001A1")
        charging.findViewById<View>(R.id.btnConferma).performClick()

        val active = launch<ActiveChargingSessionActivity>(nextStartedActivity())
        // The server holds exactly one session, opened with the typed code.
        assertEquals("IT001A1", sessions().single()["connectorCode"].asString)
        // Android runs the service that the screen starts to follow the session.
        Robolectric.buildService(ChargingSessionService::class.java, nextServiceStart()).create().startCommand(0, 1)
        val phase = active.findViewById<TextView>(R.id.stato_ricarica_value)
        idleUntil { phase.text == app.getString(R.string.stato_ricarica_avviata) }
        // The service's broadcast carries the session; the newest one must be IN_PROGRESS.
        val broadcast = shadowOf(app).broadcastIntents.last { it.action == ChargingSessionService.KEY_ACTION_RETURN }
        assertEquals("IN_PROGRESS", (broadcast.getSerializableExtra(ChargingSessionService.KEY_DATA_RETURN) as ChargingSessionOutput).chargingSessionPhase)

        active.findViewById<View>(R.id.termina_ricarica_button).performClick()
        // isShown == true also covers the button not existing yet.
        idleUntil { active.findViewById<View>(R.id.buttonConfermaRed)?.isShown == true }
        active.findViewById<View>(R.id.buttonConfermaRed).performClick()
        idleUntil { active.findViewById<View>(R.id.kwhErogati) != null }
        // Either phase is accepted once the summary with kwhErogati shows.
        assertTrue(sessions().single()["phase"].asString in listOf("FINISHING", "FINISHED"))

        active.findViewById<View>(R.id.btnConferma).performClick()
        assertTrue(active.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(active).resultCode)
        // Finishing also asks the service, through a new start with KEY_STOP, to stop following
        // the session.
        assertEquals(true, nextServiceStart().getBooleanExtra(ChargingSessionService.KEY_STOP, false))
        // Back on the charging flow, which closes as well.
        shadowOf(charging).receiveResult(shadowOf(charging).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(active).resultIntent)
        assertTrue(charging.isFinishing)
    }

    @Test
    fun aScannedCodeOfNoConnectorHereShowsTheCodesOwnErrorAndTheScannerTakesTheNextOne() {
        val charging = chargingAtViaDante()

        charging.scan("IT002B1")
        // IT002B1 matches no connector here, so the toast shows and no session is created.
        assertEquals(app.getString(R.string.nessuna_corrispondenza_connettore), ShadowToast.getTextOfLatestToast())
        assertTrue(sessions().isEmpty())

        // The scanner is still decoding, so a second, matching code starts a session.
        charging.scan("IT001A2")
        assertEquals(ActiveChargingSessionActivity::class.java.name, nextStartedActivity().component!!.className)
        assertEquals("IT001A2", sessions().single()["connectorCode"].asString)
    }

    /**
     * Depth-first search that includes the view itself and every descendant.
     */
    private fun <T : View> View.findAll(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAll(type) }
        else -> emptyList()
    }
}
