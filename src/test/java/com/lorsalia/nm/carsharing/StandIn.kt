package com.lorsalia.nm.carsharing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.LiveData
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.sso.OAuthManager
import it.lynx.networking.Result
import java.time.Duration
import net.openid.appauth.AuthState
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer

// The host's part in tests and runs: Robolectric stands for the device and Android's activity manager.

/** Lets the main looper run until [done] holds: the app's network calls finish on other threads. */
fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    // Each round runs the main looper's queue and only then checks done, so a condition that
    // already holds returns without sleeping. Past the deadline, it fails with "timed out".
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        // The app's clock follows the real one, so its delayed work comes due.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The first result of a repository call that is not loading or the database's copy. */
fun <T> LiveData<Result<T>>.await(): Result<T> {
    // observeForever is tied to no lifecycle, so the observer stays registered after the call. Any
    // status other than SUCCESS or ERROR keeps the wait going. last is never null on return.
    var last: Result<T>? = null
    observeForever { last = it }
    idleUntil { last?.status == Result.Status.SUCCESS || last?.status == Result.Status.ERROR }
    return last!!
}

/**
 * The device as a phone in use has it: switched on a while ago (the app's clicks are debounced against
 * the uptime, which Robolectric starts near zero) and online (Robolectric's network has no internet capability).
 */
fun prepareDevice(context: Context) {
    // One minute of uptime puts the clock well past a debounce window that counts from a start
    // near zero.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The capabilities are attached to the network that is active at this moment.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Signs in with the stand-in user's password as the splash and login screens do, through OAuthManager. */
fun signIn(app: LorsaLiaApplication, server: StandInServer, password: String = server.data.getAsJsonObject("user")["password"].asString) {
    var done = false
    // Discovery comes first and its result is saved as the auth state; the form login then runs on
    // that state. A failure in either step is thrown from its callback.
    OAuthManager.doAuthState(server.data.getAsJsonObject("appSettings")["openidConfigurationUrl"].asString,
        { OAuthManager.saveAuthState(app, AuthState(it)); done = true }, { throw it })
    idleUntil { done }
    // done is reset here, so the second wait is for the login and not for the finished discovery.
    done = false
    OAuthManager.doFormLogin(app, server.account["email"].asString, password, { done = true }, { throw it })
    idleUntil { done }
}

/** The on-demand car IJ789KL picked up by its plate, as the pickup flow sends it; returns the rental. */
fun pickUpOnDemand(app: LorsaLiaApplication) = DaggerFactory.getOnDemandCarRentalActionRepository(app).doPickup(OnDemandCarRentalPickupInput(
    plate = "IJ789KL", position = Position(45.47f, 9.19f, 10), actionSource = ActionSource.MOBILE_APP_TARGA,
    eventTimestamp = "2026-12-13T10:00:00.000Z")).await().data!!

/** Starts the activity that [intent] names, as Android would, and lets it settle. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T {
    // The class comes from the intent's component, so the intent must be explicit; an implicit one
    // fails on component!!. idleUntil { true } runs the main looper once, and only once.
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    idleUntil { true }
    return activity
}

/** The next activity that the app starts, once it has started one. */
fun nextStartedActivity(timeoutMillis: Long = 15_000): Intent {
    var next: Intent? = null
    // nextStartedActivity takes the intent off the shadow's queue, so successive calls return
    // successive activities.
    idleUntil(timeoutMillis) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next!!
}

/** Types [text] into the text field in [view], as a person would. */
fun View.type(text: String) {
    // The search is depth-first and takes the first EditText, so on a wrapper layout it reaches
    // the field inside. If there is no field at all, !! throws.
    fun field(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
    field(this)!!.setText(text)
}

/** The texts that a person sees in [view]; a text field shows its text, or its hint, in brackets. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when the view or any of its ancestors is hidden, so a hidden group drops
    // its whole subtree.
    !view.isShown -> emptyList()
    // EditText is tested before TextView because it is one. An empty field with no hint prints
    // "[]".
    view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The message dialog (error or success) that the activity shows, once it shows one; the loader is not one. */
fun FragmentActivity.shownDialog(): View {
    var dialog: View? = null
    idleUntil {
        // The list is read again each round because fragments come and go. Only a dialog with
        // txtMessage counts, and when several are shown, the last one wins.
        dialog = supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.view }.lastOrNull { it.findViewById<View>(R.id.txtMessage) != null }
        dialog != null
    }
    return dialog!!
}

/** The camera's part: the scanner reads [text] from a QR code and hands it to the callback that the screen armed. */
fun DecoratedBarcodeView.scan(text: String) {
    // The callback is in BarcodeView's private field, and it is set only while the screen has a
    // scan armed; with no scan armed, the cast fails. The result carries no raw bytes and no
    // points.
    val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
    callback.barcodeResult(BarcodeResult(com.google.zxing.Result(text, null, null, BarcodeFormat.QR_CODE), null))
}

/** A tap on a debounced button: the clock first moves past the debounce window. */
fun tap(view: View) {
    // The looper's clock moves 1.1 seconds before the click, so a click debounced against the
    // previous one is accepted. The idle afterwards runs what the click posted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A tap on [button] that asks for the user's position, answered by a GPS fix at [lat], [lng]. */
fun tapAt(button: View, lat: Double, lng: Double) {
    tap(button)
    // The fix is sent after the tap, once the screen has asked for updates; a fix sent earlier
    // would reach no listener. Its time is set to now.
    shadowOf(button.context.applicationContext.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() })
    shadowOf(Looper.getMainLooper()).idle()
}

/** The screen that the activity's navigation host shows. */
fun FragmentActivity.shownScreen(): Fragment? = supportFragmentManager.fragments
    .filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

/** NoNetworkService, which the app has just asked to start, started as Android would: it runs the calls queued for it. */
fun runQueuedCalls() {
    // nextStartedService takes the intent off the queue. If no service was started, it is null and
    // component!! fails.
    val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
    assertTrue(started.component!!.className == NoNetworkService::class.java.name)
    // The start command goes with flags 0 and startId 1.
    Robolectric.buildService(NoNetworkService::class.java, started).create().startCommand(0, 1)
}
