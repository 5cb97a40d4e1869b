/*
 * Tests SearchBookingActivity through Robolectric against a StandInServer. Before each test,
 * openSearch logs in, builds the activity from a plain intent, waits for its intermediate
 * destinations and advances the clock. One test sets a drop-off day before the pick-up and expects
 * an ErrorDialog with no activity started. The other plants a reverse-geocoding result in the
 * placemark component's Geocoder and picks an address in FindPlacemarkActivity. It then checks
 * that the address was posted to the server and selected in the view model.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.logIn
import it.lynx.connect.graphics.components.alerts.AlertDialog
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchBookingActivityTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication
    /**
     * Set in openSearch before each test.
     */
    private lateinit var search: SearchBookingActivity

    /** Opens the booking search as the bookings list does, once its fields are set up. */
    @Before
    fun openSearch() {
        logIn(app, server)
        // The intent carries no extras, unlike the one a map lot tap starts.
        search = Robolectric.buildActivity(SearchBookingActivity::class.java, Intent(app, SearchBookingActivity::class.java)).setup().get()
        idleUntil { search.viewModel.intermediateDestination.value != null }
        // Taps are debounced against the time since boot, which a device has had for more than a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anEndDateBeforeTheStartIsRefused() {
        // The drop-off day is set to yesterday in its date picker, the pick-up staying at the next quarter hour.
        search.findViewById<ViewGroup>(R.id.dropoff_dal).findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(0).performClick()
        // getLatestDialog returns the most recently shown date picker.
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        val dayBefore = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed on unchanged.
        picker.updateDate(dayBefore.get(Calendar.YEAR), dayBefore.get(Calendar.MONTH), dayBefore.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the positive button posted, so the new day is in place before the search.
        shadowOf(Looper.getMainLooper()).idle()
        // Car pooling is asked for, so no refusal reason comes first.
        search.findViewById<View>(R.id.checkBoxViaggioCondiviso).performClick()

        search.findViewById<View>(R.id.cerca_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one ErrorDialog is shown.
        val error = search.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single()
        assertEquals(app.getString(R.string.data_arrivo_non_valida_1) + " 30 " + app.getString(R.string.data_arrivo_non_valida_2),
            error.requireView().findViewById<TextView>(R.id.txtMessage).text.toString())
        // A refused date starts no activity at all.
        assertNull(shadowOf(search).nextStartedActivity)
    }

    @Test
    fun aTypedAddressOffersMatchesAndPickedIsPostedAsIntermediateDestination() {
        // Robolectric's geocoder finds the picked address at these coordinates.
        val component = app.findPlacemarkComponent
        // Reflection reaches the component's Geocoder provider; getDeclaredField throws
        // NoSuchFieldException if no field has this name. The test relies on the provider handing
        // the search this same Geocoder.
        val geocoder = component.javaClass.getDeclaredField("provideGeocoderProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        // The planted address has only coordinates, so any name shown must come from elsewhere.
        shadowOf(geocoder.get() as Geocoder).setFromLocation(listOf(Address(Locale.ITALY).apply { latitude = 45.4665; longitude = 9.1857 }))

        search.findViewById<View>(R.id.find_new_placemark).performClick()
        // FindPlacemarkActivity is started for a result, which is passed back by hand further
        // down.
        val request = shadowOf(search).nextStartedActivityForResult
        val find = Robolectric.buildActivity(FindPlacemarkActivity::class.java, request.intent).setup().get()
        find.findViewById<EditText>(R.id.searchTerm).setText("Via Dante")
        // Moves the clock 300 ms past the text change before waiting for matches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = find.findViewById<RecyclerView>(R.id.placemarkList)
        idleUntil { list.childCount == 1 }
        val match = list.getChildAt(0)
        assertEquals("Via Dante 10, Milano, MI", match.findViewById<TextView>(R.id.placemark_address).text.toString())

        match.performClick()
        // Picking a match shows a confirmation AlertDialog; its right button accepts it after the
        // clock is moved on a second.
        idleUntil { find.supportFragmentManager.fragments.any { it is AlertDialog } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        find.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
            .requireView().findViewById<View>(R.id.alertDialogButtonRight).performClick()
        shadowOf(search).receiveResult(request.intent, shadowOf(find).resultCode, shadowOf(find).resultIntent)

        // The server's list grows from one destination to two when the pick is posted, so index 1
        // is the new one.
        idleUntil { server.data.getAsJsonArray("intermediateDestinations").size() == 2 }
        val posted = server.data.getAsJsonArray("intermediateDestinations")[1].asJsonObject
        assertEquals("Via Dante 10, Milano, MI", posted["name"].asString)
        // Coordinates are compared with a 1e-6 tolerance, as doubles.
        assertEquals(45.4665, posted.getAsJsonObject("coordinates")["lat"].asDouble, 1e-6)
        // The view model selects the new destination only after the post, so this is also awaited.
        idleUntil { search.viewModel.selectedParkingLotIntermediate?.name == "Via Dante 10, Milano, MI" }
    }
}
