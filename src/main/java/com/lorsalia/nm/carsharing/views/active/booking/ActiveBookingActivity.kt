/*
 * Hosts the booking navigation graph for one active booking. initView copies booking IDs and an
 * offline flag from the intent into the view model, creates a NavHostFragment and sets up the
 * toolbar. On each onStart, createFragmentLifecycle registers fragment callbacks. On its first
 * pass it also sets the graph's start destination and default arguments from those view model
 * values. It then takes the first child fragment as current and refreshes the toolbar through
 * onFragmentChanged. Results from the pick-up and drop-off screens arrive in onActivityResult and
 * become this activity's own result: it stays open after a pick-up and closes after a drop-off.
 */
package com.lorsalia.nm.carsharing.views.active.booking

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.fragments.INavigationDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityActiveBookingBinding
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class ActiveBookingActivity: BaseActivity<LorsaLiaApplication, ActivityActiveBookingBinding>(), INavigationDelegate {

    //NOTE: view model delegate
    private val viewModel: ActiveBookingViewModel by viewModels()

    /**
     * Becomes true once the start destination and arguments are applied, so later onStart calls
     * reuse the graph instead of editing it again.
     */
    private var isGraphConfigured = false

    override var navigationHostFragmentID: Int? = 0
    override val fragmentDecorator: IActivityDecorator<ActivityActiveBookingBinding>? = null

    override fun appTheme(): Int = app.actualTheme

    override fun createViewBinding(): ActivityActiveBookingBinding = ActivityActiveBookingBinding.inflate(layoutInflater)
    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        // Each extra is copied only when present, so an omitted ID stays null and fromOffline
        // stays false. The 0 defaults are never used because hasExtra is checked first.
        intent?.let { extras ->
            if (extras.hasExtra(KEY_BOOKING_ID)) {
                viewModel.bookingId = extras.getLongExtra(KEY_BOOKING_ID,0)
            }
            if (extras.hasExtra(KEY_BOOKING_RENTAL_ID)) {
                viewModel.bookingRentalId = extras.getLongExtra(KEY_BOOKING_RENTAL_ID, 0)
            }
            if (extras.hasExtra(KEY_RENTAL_ID)) {
                viewModel.rentalId = extras.getLongExtra(KEY_RENTAL_ID, 0)
            }
            if (extras.hasExtra(KEY_FROM_OFFLINE)) {
                viewModel.fromOffline = extras.getBooleanExtra(KEY_FROM_OFFLINE, viewModel.fromOffline)
            }
        }

        // The host is created with the graph's default start destination. The start destination
        // and arguments are changed later in createFragmentLifecycle, not here.
        navHostFragment = NavHostFragment.create(R.navigation.home_bookinglist_navigation)
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostFragment, navHostFragment!!)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.showBottomHeader(true)
        // This first update passes no nav host. onFragmentChanged repeats it with navHostFragment
        // once a fragment is current. The last argument is the inverse of fromOffline in both
        // places.
        binding.toolbar.update(this, null, true, true, false, !viewModel.fromOffline)
    }

    override fun onStart() {
        super.onStart()
        createFragmentLifecycle()
    }

    override fun closeNavigation() {
        // When the app reports that the home activity isn't started, the splash screen is launched
        // before this activity finishes.
        if (!app.isHomeActivityStarted) startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    override fun onDeleteBooking() {
        // RESULT_OK with no data, unlike the pick-up and drop-off results, which carry
        // KEY_FROM_PICK_UP.
        setResult(Activity.RESULT_OK)
        finish()
    }

    //NOTE: if a pick-up or drop off is completed
    override fun pickUpCompleted(bookingID: Long) {
        // Only sets the result; the activity stays open, and the caller receives this result when
        // the activity later finishes.
        setResult(Activity.RESULT_OK, Intent().apply {
            this.putExtra("KEY_PICK_UP_BOOKING_ID", bookingID)
            this.putExtra("KEY_FROM_PICK_UP", true)
        })
    }

    override fun dropOffCompleted() {
        // KEY_FROM_PICK_UP false with no booking ID marks a drop-off. In onActivityResult it is
        // followed by closeNavigation, which finishes the activity and delivers the result.
        setResult(Activity.RESULT_OK, Intent().apply {
            this.putExtra("KEY_FROM_PICK_UP", false)
        })
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()

        // The toolbar is refreshed first with the third argument true. Header visibility then
        // comes from IHeaderFragment if the fragment implements it. A fragment implementing
        // IFragmentNavigation triggers a second update with canGoBack in place of true, and that
        // later update wins.
        binding.toolbar.update(this, navHostFragment, true, true, false, !viewModel.fromOffline)

        (this.currentFragment as? IHeaderFragment)?.let { headerFragment ->
            binding.toolbar.showTopHeader(false)
            binding.toolbar.showBottomHeader(headerFragment.showBottomHeader())
            binding.toolbar.showSeparationView(headerFragment.showSeparationView())
        }

        (this.currentFragment as? IFragmentNavigation)?.let { fragmentNavigation ->
            binding.toolbar.update(this@ActiveBookingActivity, navHostFragment, fragmentNavigation.canGoBack(), true, false, !viewModel.fromOffline)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled the same way. Any other request code, or a result other
        // than RESULT_OK, is ignored.
        when (requestCode) {
            PickUpActivity.KEY_REQUEST_CODE,
            DropOffActivity.KEY_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_OK) {
                    val objData = data?.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS")
                    val bookingRentalArguments = objData as BookingRentalArguments

                    // PICKUP passes the booking ID on as this activity's result and keeps it open.
                    // DROPOFF sets the result and closes. Any other state only navigates back.
                    when (bookingRentalArguments.state) {
                        VehicleState.PICKUP -> pickUpCompleted(bookingRentalArguments.bookingId!!)
                        VehicleState.DROPOFF -> {
                            dropOffCompleted()
                            closeNavigation()
                        }
                        else -> navigateBack()
                    }
                }
        }
    }

    override fun onBackPressed() {
        ((currentFragment as? IFragmentNavigation)?.canGoBack() ?: false).let {
            // Back is handled only when the current fragment implements IFragmentNavigation and
            // canGoBack returns true. Any other fragment makes back do nothing.
            if (it) super.onBackPressed()
        }
    }

    /**
     * Runs on every onStart, so the lifecycle callback is registered again each time the activity
     * returns to the foreground; the graph is configured only the first time.
     */
    private fun createFragmentLifecycle() {
        //NOTE: set callback for fragment lifecycle
        navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(FragmentLifeCycleCallback() ,true)
        // takeIf limits the graph edits to the first pass; every later onStart skips straight to
        // picking the current fragment.
        navHostFragment?.navController?.takeIf { !isGraphConfigured }?.let { navController ->
            navController.graph.let { navGraph ->

                navGraph.startDestination = R.id.bookingDetailFragment
                // Each non-null ID becomes a graph-level default argument named bookingID,
                // bookingRentalID or rentalID; a null ID adds no argument.
                if (viewModel.bookingId != null) {
                    navGraph.addArgument("bookingID", NavArgument.Builder().setDefaultValue(viewModel.bookingId).build())
                }
                if (viewModel.bookingRentalId != null) {
                    navGraph.addArgument("bookingRentalID", NavArgument.Builder().setDefaultValue(viewModel.bookingRentalId).build())
                }
                if (viewModel.rentalId != null) {
                    navGraph.addArgument("rentalID", NavArgument.Builder().setDefaultValue(viewModel.rentalId).build())
                }

                // Setting the edited graph makes the controller start at bookingDetailFragment
                // with the new default arguments.
                navHostFragment?.navController?.setGraph(navGraph)
                isGraphConfigured = true
            }
        }
        // Requires the nav host to have at least one child fragment by this point, since get(0) on
        // an empty list throws. The first child becomes the current fragment used for toolbar and
        // back handling.
        currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, BaseViewModel<LorsaLiaApplication>, *>
        onFragmentChanged()
    }

    /**
     * Intent extra keys read in initView: the three IDs are read as Long and the offline flag as
     * Boolean.
     */
    companion object {
        const val KEY_BOOKING_ID = "KEY_BOOKING_ID"
        const val KEY_BOOKING_RENTAL_ID = "KEY_BOOKING_RENTAL_ID"
        const val KEY_RENTAL_ID = "KEY_RENTAL_ID"
        const val KEY_FROM_OFFLINE = "KEY_FROM_OFFLINE"
    }
}
