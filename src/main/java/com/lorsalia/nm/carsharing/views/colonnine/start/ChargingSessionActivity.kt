/*
 * Runs a charging-station flow inside a navigation host. The station and an optional connector
 * code come from the launching intent and are kept in a view model, which the flow's fragments
 * read and update through the delegate methods. Starting and stopping a session are sent as
 * commands to ChargingSessionService. While the activity is resumed, a receiver passes the
 * service's ChargingSessionOutput broadcasts to the current fragment. On first start the graph's
 * start destination is set and the toolbar is synced with the shown fragment.
 */
package com.lorsalia.nm.carsharing.views.colonnine.start

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityChargingSessionBinding
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragmentDirections

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

import java.util.Locale

class ChargingSessionActivity : BaseActivity<LorsaLiaApplication, ActivityChargingSessionBinding>(),
        IFlowDataFragmentDelegate, IChargingSessionDelegate {

    companion object {
        /**
         * Only PERSONAL_CHARGE_REQUEST_CODE is acted on in onActivityResult; other request codes
         * fall into the empty else branch.
         */
        const val CARSHARING_CHARGE_REQUEST_CODE = 10
        const val PERSONAL_CHARGE_REQUEST_CODE = 20
    }

    override val fragmentDecorator: IActivityDecorator<ActivityChargingSessionBinding>? = null
    override var navigationHostFragmentID: Int? = 0
    /**
     * The default true only holds if the activity has no intent; initView otherwise sets it to
     * false unless SHOW_BACK is present and true.
     */
    private var showBack = true
    private var fragmentLifecycleCreated = false

    private val viewModel: ChargingSessionViewModel by viewModels()

    override fun appTheme(): Int? {
        return this.app.actualTheme
    }

    override fun createViewBinding(): ActivityChargingSessionBinding {
        return ActivityChargingSessionBinding.inflate(layoutInflater)
    }


    override fun progressDialog(): InfiniteLoaderDialog? {
        return InfiniteLoaderDialog()
    }

    override fun initView() {
        this.app.repositoryComponent.inject(viewModel)
        // The nav host is created in code and made the primary navigation fragment, so its child
        // fragment manager takes part in back-stack handling.
        this.navHostFragment = NavHostFragment.create(R.navigation.flows_navigation)
        this.supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragment, this.navHostFragment!!)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()

        binding.toolbar.showTopMenus(false)
        binding.toolbar.showTopHeader(false)
        binding.toolbar.showBottomHeader(true)

        intent?.also {
            this.showBack = it.hasExtra("SHOW_BACK") && it.getBooleanExtra("SHOW_BACK", false)

            // The cast is non-nullable, so the launching intent must carry a ColonninaArguments
            // under COLONNINA_ARGUMENTS or this line throws.
            this.viewModel.colonninaSelected = it.getSerializableExtra("COLONNINA_ARGUMENTS") as ColonninaArguments

            if(it.hasExtra("KEY_CONNECTOR_CODE")){
                // Without this extra the connector code stays null until a fragment calls
                // setConnectorCode.
                this.viewModel.connectorCodeSelected = it.getStringExtra("KEY_CONNECTOR_CODE") as String
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on the first start only, so the start destination and lifecycle callback are set once.
        if (!this.fragmentLifecycleCreated) {
            this.fragmentLifecycleCreated = true
            this.createFragmentLifecycle()
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause, so service updates sent
        // while the activity is paused are not delivered to any fragment.
        this.registerReceiver(
                charginsSessionBroadcast,
                IntentFilter("ChargingSessionService.KEY_ACTION_RETURN")
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(charginsSessionBroadcast)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PERSONAL_CHARGE_REQUEST_CODE -> {
                // RESULT_OK is passed on to this activity's caller; any other result finishes only
                // when the returned data has a "close" extra, otherwise the flow stays open.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }else if(data != null && data.hasExtra("close")) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun getInsertNumberFragmentTitle(): String {
        return getString(R.string.inserisci_barcode_title).uppercase(Locale.getDefault())
    }

    override fun getCodeScanFragmentTitle(): String {
        return getString(R.string.scan_barcode_title).uppercase(Locale.getDefault())
    }


    /**
     * The skip flag is not used; the same action into the recharge navigation is always returned.
     */
    override fun getInsertNumberDirection(skip: Boolean): NavDirections {
        return InsertNumberFragmentDirections.actionInsertNumberFragmentToRicaricaNavigation()
    }

    override fun getAfterChoiceNavigation(): NavDirections? {
        return null
    }

    override fun getAddPhotoDirection(skip: Boolean): NavDirections? {
        return null
    }

    override fun getDataVehicleCondition(): ReportInput? {
        return null
    }

    override fun getArgs(): BookingRentalArguments? {
        return null
    }

    override fun getColonnina(): ColonninaArguments? {
        return this.viewModel.colonninaSelected
    }

    override fun setDataVehicleCondition(reportInput: ReportInput) {

    }

    override fun getConnectorCode(): String? {
        return this.viewModel.connectorCodeSelected
    }

    override fun getNoMatchCodeMessage(): Int {
        return R.string.nessuna_corrispondenza_connettore
    }

    /**
     * Returns 0 rather than null, so callers always get a session id from this delegate.
     */
    override fun getCurrentSessionId(): Int? {
        return 0
    }

    override fun setConnectorCode(connectorCode: String) {
        this.viewModel.connectorCodeSelected = connectorCode
    }

    override fun setColonnina(colonnina: ColonninaArguments) {
        this.viewModel.colonninaSelected = colonnina
    }

    /**
     * Start and stop go to the same service; KEY_STOP set to false marks this intent as a start
     * for the given session id.
     */
    override fun onStartChargingSession(sessionID: Int) {
        val intent = Intent(this, ChargingSessionService::class.java)
        intent.putExtra("ChargingSessionService.KEY_SESSION_ID", sessionID)
        intent.putExtra("ChargingSessionService.KEY_STOP", false)
        startService(intent)
    }

    override fun onStopChargingSession() {
        val intent = Intent(this, ChargingSessionService::class.java)
        // A stop intent carries no session id, so the service must already know which session to
        // end.
        intent.putExtra("ChargingSessionService.KEY_STOP", true)
        startService(intent)
    }

    override fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()
        // This first update uses showBack; for IFragmentNavigation fragments it is overridden
        // below by the fragment's own canGoBack and forceCloseOnBack.
        binding.toolbar.update(this, this.navHostFragment, this.showBack, true)
        (this.currentFragment as? IHeaderFragment)?.also {
            binding.toolbar.showTopHeader(false)
            binding.toolbar.showBottomHeader(it.showBottomHeader())
            binding.toolbar.showSeparationView(it.showSeparationView())
        }

        if (this.currentFragment is IFragmentNavigation) {
            binding.toolbar.update(this, this.navHostFragment, (this.currentFragment as IFragmentNavigation).canGoBack(), true, (this.currentFragment as IFragmentNavigation).forceCloseOnBack())
        }
    }

    override fun onBackPressed() {
        // Back is handled only when the current fragment is navigable and allows it
        val navigationFragment = this.currentFragment as? IFragmentNavigation
        // A fragment that does not implement IFragmentNavigation gets no back handling at all, so
        // system back does nothing on such screens.
        if (navigationFragment == null || !navigationFragment.canGoBack()) {
            return
        }

        super.onBackPressed()
    }

    private val charginsSessionBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked again, and the extra must be a ChargingSessionOutput and the
            // current fragment an IChargingSessionFragment; if either check fails the broadcast is
            // dropped.
            when(intent?.action) {
                "ChargingSessionService.KEY_ACTION_RETURN" -> {
                    intent?.getSerializableExtra("ChargingSessionService.KEY_DATA_RETURN")?.also {
                        (it as? ChargingSessionOutput)?.also {
                            (this@ChargingSessionActivity.currentFragment as? IChargingSessionFragment)?.onChargingSessionUpdate(it)
                        }
                    }
                }
            }
        }
    }

    private fun createFragmentLifecycle() {
        this.navHostFragment?.apply {
            // The callbacks are registered recursively, so nested fragments in the nav host are
            // tracked as well as its direct children.
            this.childFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifeCycleCallback(), true)
        }
        this.navHostFragment?.apply {
            val navGraph = this.navController.graph
            // Setting the graph again after changing its start destination makes the nav
            // controller show chargingSessionNavigation as the first screen.
            navGraph.setStartDestination(R.id.chargingSessionNavigation)
            this.navController.graph = navGraph
        }
        // get(0) needs the nav host to already hold a child fragment when onStart first runs; the
        // next line's cast then makes that fragment the current one before the toolbar is synced.
        val startFragment = this.navHostFragment?.childFragmentManager?.fragments?.get(0)
        this.currentFragment = startFragment as BaseFragment<LorsaLiaApplication, BaseViewModel<LorsaLiaApplication>, *>
        this.onFragmentChanged()
    }
}
