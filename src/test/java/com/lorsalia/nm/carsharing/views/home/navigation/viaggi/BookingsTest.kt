/*
 * Tests the bookings list and its detail inside HomeActivity through Robolectric against a
 * StandInServer. home() repeats the login handoff: it signs in, prepares the device and runs an
 * optional hook. It then calls TabActivity.start from a bare activity and builds HomeActivity from
 * the captured intent, keeping the controller so tests can stop and restart it. shown() finds the
 * fragment on screen in the attached NavHostFragment. The tests cover delete, pickup, drop-off, a
 * plate assigned later through PlateAssignedService, and the trips hub, checking both the screens
 * and server.data.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.bluetooth.pickUpBooking
import com.lorsalia.nm.carsharing.await
import com.lorsalia.nm.carsharing.components.webview.WebViewFragment
import com.lorsalia.nm.carsharing.components.webview.WebViewFragmentArgs
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.idleUntil
import com.lorsalia.nm.carsharing.services.PlateAssignedService
import com.lorsalia.nm.carsharing.prepareDevice
import com.lorsalia.nm.carsharing.signIn
import com.lorsalia.nm.carsharing.tap
import com.lorsalia.nm.carsharing.tapAt
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragmentDirections
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailFragment
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniFragment
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.architecture.builders.activity.BottomMenuItem
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.connect.graphics.components.alerts.AlertDialog
import it.lynx.networking.Result
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class BookingsTest {

    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication() as LorsaLiaApplication

    /**
     * Set by home(); tests that drive the lifecycle must call home() or bookingsTab() first.
     */
    private lateinit var homeScreen: ActivityController<HomeActivity>

    @After
    fun stop() = server.stop()

    /** Signed in, HomeActivity on its first tab as LoginActivity.goToMain opens it. */
    private fun home(vararg tabs: BottomMenuItem, signedIn: () -> Unit = {}): HomeActivity {
        // The hook runs after sign-in but before HomeActivity exists, so whatever it changes is
        // what the home loads first.
        signIn(app, server)
        prepareDevice(app)
        signedIn()
        // This activity serves only as the context TabActivity.start launches from; its started
        // intent is captured below.
        val login = Robolectric.buildActivity(Activity::class.java).create().get()
        // The tabs go into the bottom menu in the order given, and the first one is shown at
        // launch.
        TabActivity.start(login, ActivityConstructor.Builder().addMenuItem(arrayListOf(*tabs)).build(),
            null, HomeActivity::class.java, Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // setup takes HomeActivity through create, start and resume.
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        return homeScreen.get()
    }

    /**
     * Uses TabMenu's id, so setting selectedItemId to TabMenu.PRENOTAZIONI.navigationID selects
     * this tab.
     */
    private val prenotazioniTab = BottomMenuItem(TabMenu.PRENOTAZIONI.navigationID, "Prenotazioni", TabMenu.PRENOTAZIONI.icon)
    /**
     * Its id is the navigation graph resource, which is why the drop-off test compares
     * selectedItemId with R.navigation.home_dashboard_navigation.
     */
    private val dashboardTab = BottomMenuItem(R.navigation.home_dashboard_navigation, "Dashboard", R.mipmap.nav_prenoto_off)

    /** The bookings tab; returns the list. */
    private fun bookingsTab(): Pair<HomeActivity, RecyclerView> {
        val home = home(prenotazioniTab)
        return home to home.findViewById(R.id.prenotationList)
    }

    /** As the login saves them: the roles, and the settings that the dashboard reads. */
    private fun saveRolesAndSettings() {
        // await blocks until the roles arrive; data is saved as it comes back.
        app.saveRoles(DaggerFactory.getAccountRepository(app).getRoles().await().data)
        // The result is not kept; the test relies on the call leaving the settings where the
        // dashboard reads them.
        DaggerFactory.getEnvironmentSettingsRepository(app).getEnvironmentSettings().await()
    }

    /** Taps [button] with the device at booking 5001's parking lot. */
    private fun tapAtTheLot(button: View) {
        // The permission is granted before tapAt so the device location can be read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // These are the coordinates of one of the parking-lot markers in PrenotoFragmentTest.
        tapAt(button, 45.4862, 9.2046)
    }


    /**
     * Exactly one NavHostFragment must be attached, or single fails; primaryNavigationFragment is
     * the destination it is showing.
     */
    private fun shown(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .single { !it.isDetached }.childFragmentManager.primaryNavigationFragment

    @Test
    fun theBookingsTabListsTheOpenBookings() {
        val (home, list) = bookingsTab()
        // The server starts with two open bookings.
        idleUntil { list.adapter?.itemCount == 2 }
        assertTrue(shown(home) is ListaPrenotazioniFragment)
    }

    /** Opens the detail of the list's first booking (5001, with its car assigned) and waits for the server's answer. */
    private fun openFirstBooking(home: HomeActivity, list: RecyclerView): BookingDetailFragment {
        // Waits for a laid-out child as well as the count, since getChildAt needs a view to click.
        idleUntil { list.adapter?.itemCount == 2 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The safe cast covers the time before navigation has happened, and the wait is for
        // SUCCESS, not just any value.
        idleUntil { (shown(home) as? BookingDetailFragment)?.viewModel?.bookingDetail()?.value?.status == Result.Status.SUCCESS }
        return shown(home) as BookingDetailFragment
    }

    @Test
    fun theDetailDeletesTheBookingAndTheListDropsIt() {
        val (home, list) = bookingsTab()
        val detail = openFirstBooking(home, list)

        tap(detail.requireView().findViewById(R.id.elimina_button))
        idleUntil { home.supportFragmentManager.fragments.any { it is AlertDialog } }
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        // The button id comes from it.lynx.connect.R because the dialog's layout belongs to that
        // library.
        tap(dialog.requireView().findViewById(it.lynx.connect.R.id.alertDialogButtonRight))

        idleUntil { shown(home) is ListaPrenotazioniFragment && list.adapter?.itemCount == 1 }
        // Index 0 of the server's bookings is 5001, the one deleted.
        assertEquals("CANCELLED", server.data.getAsJsonArray("bookings")[0].asJsonObject["state"].asString)
    }

    @Test
    fun theDetailsPickupStartsThePickupFlowWithTheBookingsArguments() {
        val (home, list) = bookingsTab()
        val detail = openFirstBooking(home, list)

        tapAtTheLot(detail.requireView().findViewById(R.id.apri_button))

        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(PickUpActivity::class.java.name, started.intent.component!!.className)
        // The request code tells the home which flow the result belongs to.
        assertEquals(PickUpActivity.KEY_REQUEST_CODE, started.requestCode)
        // The extra key must match what the started activity reads.
        val args = started.intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(VehicleState.PICKUP, args.state)
        assertEquals(5001L, args.bookingId)
        assertEquals("AB123CD", args.bookingInput!!.plate)
        // A float, equal to the latitude tapAtTheLot uses.
        assertEquals(45.4862f, args.bookingInput!!.position.lat)
    }

    @Test
    fun afterThePickupTheDetailShowsTheServersAnswerWithTheDropOff() {
        val (home, list) = bookingsTab()
        val detail = openFirstBooking(home, list)
        fun visible(id: Int) = detail.requireView().findViewById<View>(id).visibility == View.VISIBLE
        assertTrue(visible(R.id.apri_button))

        // The pickup screen covers the detail while the car is picked up, then gives it back.
        homeScreen.pause().stop()
        pickUpBooking(app)
        homeScreen.restart().resume()
        // Waits for the SUCCESS status and the close button together, since the old answer is also
        // SUCCESS.
        idleUntil { detail.viewModel.bookingDetail().value?.status == Result.Status.SUCCESS && visible(R.id.chiudi_button) }
        assertEquals("PICKUP", detail.viewModel.bookingDetail().value!!.data!!.rental!!.rentalState)
        assertTrue(!visible(R.id.apri_button))
    }

    @Test
    fun aDropOffFromTheDetailEndsOnTheDashboardAndTheListNoLongerHasTheBooking() {
        // The dashboard tab comes first, so the home opens on it with the booking already picked
        // up.
        val home = home(dashboardTab, prenotazioniTab) { saveRolesAndSettings(); pickUpBooking(app) }
        val bottomNav = home.findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNav.selectedItemId = TabMenu.PRENOTAZIONI.navigationID
        // Lets the tab switch's navigation finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val detail = openFirstBooking(home, home.findViewById(R.id.prenotationList))

        tapAtTheLot(detail.requireView().findViewById(R.id.chiudi_button))
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(DropOffActivity.KEY_REQUEST_CODE, started.requestCode)
        val args = started.intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        // A drop-off left before its end gives no RESULT_OK: the detail stays.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(detail, shown(home))

        // The drop-off screen covers the home while the car is dropped off, then gives its result back, as FeedbackFragment sets it.
        homeScreen.pause().stop()
        // The drop-off is posted directly, using the pickup position carried in args.
        DaggerFactory.getCarBookingActionsRepository(app).doDropoffBooking(5001, CarDropoffInput("AB123CD", null, args.bookingInput!!.position,
            ActionSource.MOBILE_APP_TARGA, "2026-12-13T11:00:00.000Z", UnpluggedReason.NO_CONNECTOR_AVAILABLE)).await()
        // The result is delivered between restart and resume, the order in which Android calls
        // onActivityResult before onResume.
        homeScreen.restart()
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("KEY_FROM_PICK_UP", false).putExtra("CONST_BOOKING_RENTAL_ARGS", args))
        homeScreen.resume()
        // A RESULT_OK drop-off moves the home to the dashboard tab.
        idleUntil { shown(home) is DashboardFragment }
        assertEquals(R.navigation.home_dashboard_navigation, bottomNav.selectedItemId)

        bottomNav.selectedItemId = TabMenu.PRENOTAZIONI.navigationID
        // Only 5002 is left once 5001 has been dropped off.
        idleUntil { shown(home) is ListaPrenotazioniFragment && home.findViewById<RecyclerView>(R.id.prenotationList).adapter?.itemCount == 1 }
    }

    @Test
    fun aPlateAssignedLaterReachesTheListThroughPlateAssignedService() {
        val (home, list) = bookingsTab()
        // Both rows must be laid out, since the second one is read below.
        idleUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        // The second row is booking 5002.
        fun secondState() = list.getChildAt(1).findViewById<TextView>(R.id.cardviewStatoPrenotazioneValore).text.toString()
        assertEquals(app.getString(R.string.stato_prenotazione_prenotata), secondState())

        // The list started the service for 5002, which has no car yet; it polls the booking.
        val started = shadowOf(app).nextStartedService
        assertEquals(5002L, started.getLongExtra(PlateAssignedService.KEY_BOOKING_ID, 0))
        // startCommand(0, 1) delivers the captured intent with flags 0 and start id 1.
        val service = Robolectric.buildService(PlateAssignedService::class.java, started).create().startCommand(0, 1).get()
        // The first poll has answered before the server changes.
        idleUntil { service.bookingDetailOutput.value?.status == Result.Status.SUCCESS }

        server.assignVehicle(5002)
        // Moves the clock by the service's TIMEOUT so its next poll comes due and sees the new
        // vehicle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(service.TIMEOUT))
        idleUntil { list.childCount == 2 && secondState() == app.getString(R.string.stato_prenotazione_disponibile) }
    }

    @Test
    fun theTripsHubOpensTheBookingsListAndThePortalLists() {
        val home = home(dashboardTab) { saveRolesAndSettings() }
        // Nothing in the app leads here yet; the dashboard graph's action does.
        home.navController!!.navigate(DashboardFragmentDirections.actionDashboardFragmentToTravelListNavigation())
        fun cards(): RecyclerView {
            // Waits for all five cards each time, including after popBackStack has rebuilt the
            // fragment.
            idleUntil { (shown(home) as? ListaViaggiFragment)?.view?.findViewById<RecyclerView>(R.id.travelList)?.childCount == 5 }
            return shown(home)!!.requireView().findViewById(R.id.travelList)
        }

        // Cards are picked by TripsList ordinal, so the card order must follow the enum.
        cards().getChildAt(TripsList.LISTA_PRENOTAZIONI.ordinal).performClick()
        idleUntil { shown(home) is ListaPrenotazioniFragment }

        home.navController!!.popBackStack()
        cards().getChildAt(TripsList.CHARGING_LIST.ordinal).performClick()
        idleUntil { shown(home) is WebViewFragment }
        // The portal list's address is read back from the WebViewFragment's navigation arguments.
        assertTrue(WebViewFragmentArgs.fromBundle(shown(home)!!.requireArguments()).url.contains("reports.recharges-list"))
    }
}
