/*
 * Hosts the charging flow for one session. initView copies the session bean from the intent into
 * the view model, builds the navigation host and starts ChargingSessionService when the bean has a
 * session ID. The delegate getters and setters read and write that same bean, so with no bean in
 * the intent they return null and drop writes. Service updates come back as broadcasts, handled by
 * a receiver registered in onResume and removed in onPause, and are passed to the current
 * fragment.
 */
package com.lorsalia.nm.carsharing.views.active.chargingsession

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.activity.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityActiveChargingsessionBinding
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

import java.util.Locale

/**
 * Follows a running personal charging session, handed in as an ActiveChargingSessionBean: the
 * charging flow starts at its status screen, and ChargingSessionService's updates reach it while
 * this screen is in the foreground.
 */
class ActiveChargingSessionActivity : BaseActivity<LorsaLiaApplication, ActivityActiveChargingsessionBinding>(),
    IFlowDataFragmentDelegate, IChargingSessionDelegate {

    companion object {
        /**
         * Intent extra holding the bean; any value that is not an ActiveChargingSessionBean casts
         * to null.
         */
        const val KEY_ACTIVE_CHARGING_SESSION = "ACTIVE_CHARGING_SESSION"
    }

    override val fragmentDecorator: IActivityDecorator<ActivityActiveChargingsessionBinding>? = null
    override var navigationHostFragmentID: Int? = 0

    private val viewModel: ActiveChargingSessionViewModel by viewModels()

    override fun appTheme(): Int? = app.actualTheme

    override fun createViewBinding(): ActivityActiveChargingsessionBinding =
        ActivityActiveChargingsessionBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        // The view model's dependencies are injected before any of its state is set or read below.
        app.repositoryComponent.inject(viewModel)
        viewModel.activeChargingSession = intent?.getSerializableExtra(KEY_ACTIVE_CHARGING_SESSION) as? ActiveChargingSessionBean

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.showBottomHeader(true)

        // The graph is set once the host exists, so the flow opens directly on the status screen
        val host = NavHostFragment()
        navHostFragment = host
        // commitNow attaches the host synchronously, so its childFragmentManager and navController
        // are usable on the following lines.
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostFragment, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        // Registered as recursive, so the callback also sees fragments nested inside the flow's
        // fragments.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifeCycleCallback(), true)
        // startDestination is changed before the graph is assigned, because assigning the graph
        // navigates to its start destination; changing it afterwards would not move the first
        // screen.
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.flows_navigation).apply {
            startDestination = R.id.ricaricaNavigation
        }

        // With no bean or no session ID, the service is not started.
        viewModel.activeChargingSession?.activeSessionId?.let { onStartChargingSession(it) }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so updates reach the screen only while it
        // is resumed. The two calls must stay paired, because unregistering a receiver that is not
        // registered throws.
        registerReceiver(chargingSessionBroadcast, IntentFilter(ChargingSessionService.KEY_ACTION_RETURN))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(chargingSessionBroadcast)
    }

    private val chargingSessionBroadcast = object : BroadcastReceiver() {
        // Intents without a ChargingSessionOutput extra are ignored, and an update arriving while
        // the current fragment is not an IChargingSessionFragment is dropped.
        override fun onReceive(context: Context?, intent: Intent?) {
            (intent?.getSerializableExtra(ChargingSessionService.KEY_DATA_RETURN) as? ChargingSessionOutput)?.let {
                (currentFragment as? IChargingSessionFragment)?.onChargingSessionUpdate(it)
            }
        }
    }

    override fun onStartChargingSession(sessionID: Int) {
        // The session ID goes with KEY_STOP false, while the stop request below carries only
        // KEY_STOP true and no session ID.
        startService(Intent(this, ChargingSessionService::class.java).apply {
            putExtra(ChargingSessionService.KEY_SESSION_ID, sessionID)
            putExtra(ChargingSessionService.KEY_STOP, false)
        })
    }

    override fun onStopChargingSession() {
        startService(Intent(this, ChargingSessionService::class.java).apply {
            putExtra(ChargingSessionService.KEY_STOP, true)
        })
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()
        // The general toolbar update runs first; a fragment implementing IFragmentNavigation then
        // updates it again with its own back settings, so those settings win.
        binding.toolbar.update(this, navHostFragment, true, true)
        (currentFragment as? IHeaderFragment)?.let {
            binding.toolbar.showBottomHeader(it.showBottomHeader())
            binding.toolbar.showSeparationView(it.showSeparationView())
        }
        (currentFragment as? IFragmentNavigation)?.let {
            binding.toolbar.update(this, navHostFragment, it.canGoBack(), true, it.forceCloseOnBack())
        }
    }

    override fun onBackPressed() {
        // Back is handled only when the current fragment is an IFragmentNavigation that allows it;
        // with any other fragment, the back press does nothing.
        if ((currentFragment as? IFragmentNavigation)?.canGoBack() == true) super.onBackPressed()
    }

    /**
     * This flow has no booking arguments, vehicle condition report or extra navigation directions,
     * so those delegate calls answer null or do nothing.
     */
    override fun getArgs(): BookingRentalArguments? = null

    override fun getCurrentSessionId(): Int? = viewModel.activeChargingSession?.activeSessionId

    override fun getDataVehicleCondition(): ReportInput? = null

    override fun setDataVehicleCondition(reportInput: ReportInput) {}

    override fun getColonnina(): ColonninaArguments? = viewModel.activeChargingSession?.chargingStationSelected

    override fun setColonnina(colonnina: ColonninaArguments) {
        // With no bean in the view model, the selected station is discarded.
        viewModel.activeChargingSession?.chargingStationSelected = colonnina
    }

    override fun getConnectorCode(): String? = viewModel.activeChargingSession?.connectorCodeSelected

    override fun setConnectorCode(connectorCode: String) {
        viewModel.activeChargingSession?.connectorCodeSelected = connectorCode
    }

    /**
     * Both titles are upper-cased with the device's default locale.
     */
    override fun getCodeScanFragmentTitle(): String =
        getString(R.string.scan_barcode_title).uppercase(Locale.getDefault())

    override fun getInsertNumberFragmentTitle(): String =
        getString(R.string.inserisci_barcode_title).uppercase(Locale.getDefault())

    override fun getInsertNumberDirection(skip: Boolean): NavDirections? = null

    override fun getAddPhotoDirection(skip: Boolean): NavDirections? = null

    override fun getAfterChoiceNavigation(): NavDirections? = null

    override fun getNoMatchCodeMessage(): Int = R.string.nessuna_corrispondenza_connettore
}
