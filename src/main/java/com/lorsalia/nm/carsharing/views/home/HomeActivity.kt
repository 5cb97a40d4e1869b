/*
 * Hosts the bottom-navigation tabs and the shared toolbar after login. initView marks the activity
 * visible to the application, injects and starts the view model, wires the toolbar, registers
 * observers and handles a launch from a notification. Each onResume asks again for the current
 * account activities. The results decide the toolbar's active icon: a booking also triggers a
 * Bluetooth token download, and a charging session waits for its session details and charge-point
 * list before its icon is set. On every fragment change, the toolbar's back arrow and header parts
 * are updated from the current fragment.
 */
package com.lorsalia.nm.carsharing.views.home

import android.app.Activity
import android.content.Intent
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.roles.MenuItems
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.components.fragments.ICurrentActivityDelegate
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityHomeBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistanceActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.networking.Result

/**
 * The shell after login: one tab per navigation graph of the bottom menu, the header with its
 * menu, and the icon that resumes the current rental, booking or charging session.
 */
class HomeActivity : TabActivity<LorsaLiaApplication, ActivityHomeBinding>(), ICurrentActivityDelegate,
    HeaderView.HeaderViewDataSource, HeaderView.HeaderViewDelegate {

    /**
     * Obtained through viewModels(), so values kept on it, such as completedDropOff and
     * alreadyStarted, outlive a configuration change.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Set when a drop-off ended from a tab; the booking list then returns to the dashboard.
     */
    var completedDropOff: Boolean
        get() = viewModel.completedDropOff
        set(value) {
            // Stored on the view model rather than in this activity, so the flag survives
            // recreation.
            viewModel.completedDropOff = value
        }

    /**
     * A complete address, from the environment settings.
     */
    private var communityUrl: String? = null

    override fun getToolbarID(): Int? = null

    override fun getBottomNavID(): Int = R.id.bottomNav

    override fun getNavHostFragmentID(): Int = R.id.navHostFragment

    override fun createViewBinding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    override fun appTheme(): Int? = app.actualTheme

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        super.initView()
        // Set true here and false in onDestroy, so the application flag covers this activity's
        // lifetime.
        app.setHomeActivityVisibility(true)
        // Injection comes first so the repositories are set before any view model call below.
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)

        binding.toolbar.showTopHeader(true)
        binding.toolbar.showTopMenus(true)
        binding.toolbar.setDataSource(this)
        binding.toolbar.setDelegate(this)
        binding.toolbar.setLogoIconButton { goToDashboard() }
        // This button opens the notifications page with an empty title.
        binding.toolbar.setNotificationButton(app.showNotificationsHistory) {
            openWebView(WebViewUtils.buildUrlNotifications(this), "")
        }

        setObservers()
        openNotification()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume updates the active icon after a rental, booking or session
        // has changed in another screen.
        refreshCurrentActivity()
    }

    override fun onDestroy() {
        app.setHomeActivityVisibility(false)
        super.onDestroy()
    }

    fun goToDashboard() {
        // Bottom menu items use navigation graph ids, so selecting the dashboard graph id switches
        // to that tab.
        binding.bottomNav.selectedItemId = R.navigation.home_dashboard_navigation
    }

    /**
     * Selects the tab of the graph; a graph without a tab is opened inside the current one.
     */
    fun goToTabMenu(navigationID: Int) {
        if (binding.bottomNav.menu.findItem(navigationID) != null) {
            binding.bottomNav.selectedItemId = navigationID
        } else {
            // A null navController makes this a no-op.
            navController?.navigate(navigationID)
        }
    }

    override fun refreshCurrentActivity() {
        viewModel.getCurrentActivities()
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()
        val fragment = currentFragment
        // A fragment that does not implement IFragmentNavigation gets no back arrow. One without
        // IHeaderFragment leaves the header parts as they were last set.
        binding.toolbar.updateNavController(this, navController, (fragment as? IFragmentNavigation)?.canGoBack() ?: false, false)
        (fragment as? IHeaderFragment)?.let {
            binding.toolbar.showTopHeader(it.showTopHeader())
            binding.toolbar.showBottomHeader(it.showBottomHeader())
            binding.toolbar.showSeparationView(it.showSeparationView())
        }
    }

    /**
     * A booking's drop-off that ended from its detail in a tab: the detail is left, and the
     * booking list then returns to the dashboard. A cancelled drop-off leaves the detail as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only DropOffActivity's request code combined with RESULT_OK counts. Any other result
        // leaves the flag and the back stack alone.
        if (requestCode == DropOffActivity.KEY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            completedDropOff = true
            navigateBack()
        }
    }

    /**
     * A fragment that returns true has handled back itself.
     */
    override fun onBackPressed() {
        // A null current fragment falls through to the default back handling.
        if (currentFragment?.onBackPressed() != true) super.onBackPressed()
    }

    override fun addMenuItems(menu: PopupMenu) {
        // An item is added only when its needToShow flag is set and the role manager accepts its
        // rules. setObservers sets the COMMUNITY flag when the community URL arrives.
        MenuItems.values().filter { it.needToShow && app.roleManager.checkRule(it.rules) }.forEach {
            menu.menu.add(0, it.homeMenuId, 0, it.title).setIcon(it.icon)
        }
    }

    override fun onMenuSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            HomeMenuIDs.ACCOUNT.id -> openWebView(WebViewUtils.costruisciUrlAccountWebview(this), getString(R.string.menu_funzioni_account))
            // Two menu ids lead to the same assistance screen.
            HomeMenuIDs.CONTACT_US.id, HomeMenuIDs.ASSISTENZA.id -> startActivity(Intent(this, AssistanceActivity::class.java))
            HomeMenuIDs.INFO.id -> startActivity(Intent(this, InfoActivity::class.java))
            HomeMenuIDs.FAQ.id -> openWebView(WebViewUtils.costruisciUrlFaqWebview(), getString(R.string.menu_funzioni_faq))
            HomeMenuIDs.TARIFFE.id -> openWebView(WebViewUtils.contruisciUrlTariffeWebview(), getString(R.string.menu_funzioni_tariffe))
            HomeMenuIDs.AGGIUNGI_AUTO.id -> openWebView(WebViewUtils.buildUrlAddCar(this), getString(R.string.menu_funzioni_aggiungi_auto))
            HomeMenuIDs.STATISTICHE.id -> openWebView(WebViewUtils.costruisciUrlStatisticheWebview(this), getString(R.string.menu_funzioni_statistiche))
            // The community address is already complete, so NO_ENDPOINT_URL tells WebViewActivity
            // not to put its base address in front of it.
            HomeMenuIDs.COMMUNITY.id -> startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", communityUrl)
                putExtra("NO_ENDPOINT_URL", true)
                putExtra("title", getString(R.string.menu_funzioni_community))
            })
        }
        // Every selection is reported as handled, including ids that match none of the branches.
        return true
    }

    private fun openWebView(url: String, title: String) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        })
    }

    /**
     * A push about a booking opens the booking list; one with a category opens its page in the
     * notifications history. Handled once per screen.
     */
    private fun openNotification() {
        // The flag lives on the view model, so an activity recreated with the same intent does not
        // handle the push a second time.
        if (!intent.getBooleanExtra("FROM_NOTIFICATION", false) || viewModel.alreadyStarted) return
        viewModel.alreadyStarted = true
        val category = intent.getStringExtra("category")
        // A non-empty notificationKey takes precedence over a category.
        if (!intent.getStringExtra("notificationKey").isNullOrEmpty()) {
            goToTabMenu(R.navigation.home_bookinglist_navigation)
        } else if (app.showNotificationsHistory && !category.isNullOrEmpty()) {
            // Only the id and category are passed on. WebViewActivity builds the history address
            // from them when it sees a category.
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("notificationId", intent.getStringExtra("notificationId"))
                putExtra("category", category)
            })
        }
    }

    private fun setObservers() {
        viewModel.communityUrl.observe(this) { url ->
            communityUrl = url
            MenuItems.COMMUNITY.needToShow = true
        }
        viewModel.state().observe(this) { result ->
            if (result.status == Result.Status.SUCCESS) showCurrentActivity(result.data)
        }
        viewModel.bluetoothTokenOutput().observe(this) { result ->
            if (result.status == Result.Status.SUCCESS) app.saveBluetoothToken(result.data, idBooking = viewModel.idBooking)
        }
        viewModel.getFinalBluetoothTokenOutput().observe(this) { token ->
            app.bluetoothToken = token
        }
        viewModel.sessionOutput().observe(this) { result ->
            if (result.status == Result.Status.SUCCESS) {
                // A charging session is fetched in two steps: the connector code is kept, then the
                // charge points are requested. The icon is set only when that list arrives.
                viewModel.connectorCodeSelected = result.data?.connectorCode
                viewModel.getChargePointsList()
            }
        }
        viewModel.chargePointsListOutput().observe(this) { result ->
            if (result.status == Result.Status.SUCCESS) {
                // A null list is stored as an empty one.
                viewModel.setChargingStationSelected(result.data ?: listOf())
                binding.toolbar.setActiveIconButton(true) { openActiveChargingSession() }
            }
        }
    }

    private fun showCurrentActivity(state: AccountActivitiesOutput?) {
        val bookingId = state?.currentCarBookingId
        // Checked in order: a booking, then a rental, then a charging session, and with none of
        // them the icon is hidden. A booking id of 0 counts as no booking.
        when {
            bookingId != null && bookingId != 0L -> {
                viewModel.downloadBluetoothToken(bookingId)
                binding.toolbar.setActiveIconButton(true) {
                    startActivity(Intent(this, ActiveBookingActivity::class.java).apply {
                        putExtra(ActiveBookingActivity.KEY_BOOKING_ID, bookingId)
                        // The rental id is added only when the state has one.
                        state?.currentCarBookingRentalId?.let { putExtra(ActiveBookingActivity.KEY_BOOKING_RENTAL_ID, it) }
                    })
                }
            }
            state?.isRentalInProgress() == true -> binding.toolbar.setActiveIconButton(true) {
                startActivity(Intent(this, ActiveOnDemandActivity::class.java).apply {
                    // A missing rental id is sent as 0.
                    putExtra(ActiveOnDemandActivity.KEY_RENTAL_ID, state?.currentOndemandCarRentalId ?: 0L)
                    state?.carRentalOutput?.let { putExtra(ActiveOnDemandActivity.KEY_ON_DEMAND_ARGS, viewModel.costruisciRentalBookingBean(it)) }
                })
            }
            // No icon is set at this point. The charging icon waits for the session and
            // charge-point observers, and the Long id is narrowed with toInt().
            state?.isChargingSessionInProgress() == true -> viewModel.getSessionDetails(state?.currentPersonalChargingSessionId?.toInt())
            else -> binding.toolbar.setActiveIconButton(false)
        }
    }

    private fun openActiveChargingSession() {
        // Bundles the session id, charge points, connector code and station that the view model
        // collected along the charging chain.
        startActivity(Intent(this, ActiveChargingSessionActivity::class.java).apply {
            putExtra(
                ActiveChargingSessionActivity.KEY_ACTIVE_CHARGING_SESSION,
                ActiveChargingSessionBean(
                    viewModel.activeSessionId,
                    viewModel.chargePointsList,
                    viewModel.connectorCodeSelected,
                    viewModel.chargingStationSelected
                )
            )
        })
    }
}
