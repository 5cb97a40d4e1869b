/*
 * Hosts the pick-up flow: a navigation host fragment built from the flows graph, a toolbar that
 * follows the shown fragment, and the delegate callbacks that flow fragments call for titles,
 * directions, connector code and booking arguments. initView injects and starts the
 * PickUpViewModel, reads the booking arguments from the intent and creates the host. When
 * environment settings arrive, createFragmentLifecycle decides whether QR scanning is on and which
 * screen the graph starts from. qrEnabled, set there, later steers getAfterChoiceNavigation. Back
 * presses and the toolbar's back state both defer to the current fragment's
 * IFragmentNavigation.canGoBack.
 */
package com.lorsalia.nm.carsharing.views.pickup

import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityPickUpBinding
import com.lorsalia.nm.carsharing.receivers.ServerErrorReceiver
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragmentDirections
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import java.util.Locale

class PickUpActivity : BaseActivity<LorsaLiaApplication, ActivityPickUpBinding>(),
    IFlowFragmentDelegate, IFlowDataFragmentDelegate {

    /**
     * Recomputed from sharing type and settings in createFragmentLifecycle; until then it stays
     * true, so the choice screen leads to the QR-scanning branch.
     */
    var qrEnabled: Boolean = true

    override val fragmentDecorator: IActivityDecorator<ActivityPickUpBinding>? = null

    override var navigationHostFragmentID: Int? = 0

    override fun getCurrentSessionId(): Int? = 0

    override fun createViewBinding(): ActivityPickUpBinding = ActivityPickUpBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    private val viewModel: PickUpViewModel by viewModels()


    override fun getNoMatchCodeMessage(): Int {
        return R.string.nessuna_corrispondenza_targa
    }

    override fun getConnectorCode(): String? {
        return viewModel.connectorCode
    }

    override fun setConnectorCode(connectorCode: String) {
        viewModel.connectorCode = connectorCode
    }

    override fun getCodeScanFragmentTitle(): String? {
        return getString(R.string.scansione_qr_code_title).uppercase(Locale.getDefault())
    }

    override fun getAddPhotoDirection(skip: Boolean): NavDirections? {
        return null
    }

    override fun getInsertNumberFragmentTitle(): String? {
        return getString(R.string.inserisci_targa_title).uppercase(Locale.getDefault())
    }

    override fun getInsertNumberDirection(skip: Boolean): NavDirections? {
        // With skip true no direction is returned; otherwise the insert-number screen leads into
        // the pick-up navigation.
        return if (skip) null else {
            return InsertNumberFragmentDirections.actionInsertNumberFragmentToPickUpNavigation()
        }
    }

    override fun getAfterChoiceNavigation(): NavDirections? {
        // QR on goes to the insert-number branch with code scanning, QR off to the branch without
        // it.
        return if (qrEnabled) FlowChoiceFragmentDirections.actionFlowChoiceToInsertNumberNavigation() else FlowChoiceFragmentDirections.actionFlowChoiceToInsertNumberNoCodeScanNavigation()
    }

    override fun getArgs(): BookingRentalArguments? {
        return viewModel.bookingRentalArgs
    }

    /**
     * This activity neither keeps nor returns vehicle condition or charging-point data: these
     * getters give null and the setters drop their input.
     */
    override fun getDataVehicleCondition(): ReportInput? {
        return null
    }

    override fun setDataVehicleCondition(reportInput: ReportInput) {
    }

    override fun getColonnina(): ColonninaArguments? {
        return null
    }

    override fun setColonnina(colonnina: ColonninaArguments) {
    }

    override fun appTheme(): Int? = app.actualTheme

    override fun onStart() {
        super.onStart()
        if (loading) loading = false
    }

    override fun onResume() {
        super.onResume()
        // Registered on resume and unregistered on pause so the two calls stay paired;
        // unregistering a receiver that is not registered throws.
        registerReceiver(serverErrorReceiver, IntentFilter("SERVER_ERROR_ACTION"))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(serverErrorReceiver)
    }

    /**
     * The lambda turns the key the receiver passes in into a dictionary string, yielding null
     * while the view model has no dictionary.
     */
    private val serverErrorReceiver = ServerErrorReceiver(
        this,
    ) { viewModel.dictionary?.getString(it) }

    override fun initView() {
        // The view model is injected before any of its calls. createFragmentLifecycle, run from
        // the settings observer, needs both the host created here and the booking arguments read
        // at the end of this method.
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)
        viewModel.getEnvironmentSettingsFromDb()

        setObserve()
        // Making the host the primary navigation fragment lets the fragment manager route
        // back-stack pops to it.
        navHostFragment = NavHostFragment.create(R.navigation.flows_navigation)
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostFragment, navHostFragment!!)
            .setPrimaryNavigationFragment(navHostFragment).commit()
        binding!!.toolbar.showTopMenus(false)
        binding!!.toolbar.showTopHeader(true)
        binding!!.toolbar.showBottomHeader(true)
        if (intent != null) {
            intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS").let { viewModel.bookingRentalArgs = it as BookingRentalArguments }
        }
    }

    private fun setObserve() {
        // Every emission copies the three flags and rebuilds the start destination from them.
        viewModel.environmentSettings().observe(this) { result ->
            qrBookingCarEnabled = result.general.qrBookingCarEnabled
            qrOnDemandCarEnabled = result.general.qrOnDemandCarEnabled
            generalBluetoothEnabled = result.general.bluetoothEnabled
            createFragmentLifecycle()
        }
    }

    override fun setTitle(title: String) {
        binding!!.toolbar.setTitle(title)
    }

    /**
     * Defaults until settings arrive: QR allowed for both sharing types, Bluetooth off.
     */
    private var qrBookingCarEnabled: Boolean = true
    private var qrOnDemandCarEnabled: Boolean = true
    private var generalBluetoothEnabled: Boolean = false

    override fun onFragmentChanged() {
        super.onFragmentChanged()
        // The first update assumes back is allowed. Header fragments then set header visibility,
        // and navigation fragments override the back state with canGoBack.
        binding!!.toolbar.update(this, navHostFragment, true, true)
        if (currentFragment is IHeaderFragment) {
            binding!!.toolbar.showTopHeader((currentFragment as IHeaderFragment).showTopHeader())
            binding!!.toolbar.showBottomHeader((currentFragment as IHeaderFragment).showBottomHeader())
            binding!!.toolbar.showSeparationView((currentFragment as IHeaderFragment).showSeparationView())
        }
        if (currentFragment is IFragmentNavigation) binding!!.toolbar.update(
            this,
            navHostFragment,
            (currentFragment as IFragmentNavigation).canGoBack(),
            true
        )
    }

    override fun onBackPressed() {
        // Back is handled only when the current fragment implements IFragmentNavigation and allows
        // it; in every other case the press is swallowed.
        val fragment = currentFragment as? IFragmentNavigation
        if (fragment != null && fragment.canGoBack()) super.onBackPressed()
    }

    private fun createFragmentLifecycle() {
        navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(
            FragmentLifeCycleCallback(), true
        )
        // Example: FreeFloating with qrOnDemandCarEnabled false gives qrEnabled false, so the
        // graph starts at insertNumberNoCodeScanNavigation. Sharing types other than FreeFloating
        // and Booking always turn QR off. With QR on, the id is null and the graph keeps its own
        // start.
        qrEnabled = when (viewModel.bookingRentalArgs.sharingType) {
            CarSharingType.FreeFloating -> {
                qrOnDemandCarEnabled
            }
            CarSharingType.Booking -> {
                qrBookingCarEnabled
            }
            else -> {
                false
            }
        }
        val startingDestinationId: Int?
        startingDestinationId = if (!qrEnabled) R.id.insertNumberNoCodeScanNavigation else null

        // With Bluetooth available the flow starts from the choice screen, otherwise from the number input when QR is off
        if (viewModel.bookingRentalArgs.bluetoothEnabled == true && generalBluetoothEnabled && viewModel.getBluetoothToken(
                app
            ) == true
        ) {
            // All three conditions must hold: the booking's flag is true (null fails), Bluetooth
            // is on in settings, and the view model reports a Bluetooth token. The choice screen
            // then takes precedence over the QR-off start.
            val id = R.id.flowChoiceNavigation
            navHostFragment?.navController?.graph?.apply {
                setStartDestination(id)
                // Reassigning the graph makes the controller rebuild from the new start
                // destination; changing the start alone would not move the shown screen.
                navHostFragment?.navController?.graph = this
            }

        } else {
            startingDestinationId?.let { id ->
                navHostFragment?.navController?.graph?.apply {
                    setStartDestination(id)
                    navHostFragment?.navController?.graph = this
                }
            }
        }

        // The first child of the host is taken as the shown fragment, and the toolbar is synced to
        // it right away.
        currentFragment =
            navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, BaseViewModel<LorsaLiaApplication>, *>
        onFragmentChanged()
    }

    companion object {
        const val KEY_REQUEST_CODE = 101
        const val KEY_FROM_PICK_UP = "KEY_FROM_PICK_UP"
        const val KEY_PICK_UP_BOOKING_ID = "KEY_PICK_UP_BOOKING_ID"
        const val KEY_PICK_UP_ONDEMAND_ID = "KEY_PICK_UP_ONDEMAND_ID"
    }
}
