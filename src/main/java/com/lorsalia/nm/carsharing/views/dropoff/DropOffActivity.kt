/*
 * Runs the drop-off flow screen: it puts a navigation host on the flows graph, reads the booking
 * arguments from the launching intent, and waits for environment settings from the view model
 * before choosing where the flow starts. Child fragments reach it as their flow delegate for
 * titles, next destinations and the vehicle condition report, which is kept in the view model.
 * After each fragment change the toolbar is reset from what the current fragment declares. The
 * server error receiver is active only between onResume and onPause.
 */
package com.lorsalia.nm.carsharing.views.dropoff

import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ActivityPickUpBinding
import com.lorsalia.nm.carsharing.receivers.ServerErrorReceiver
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoFragmentDirections
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import java.util.Locale

class DropOffActivity :
                BaseActivity<LorsaLiaApplication, ActivityPickUpBinding>(),
                IFlowFragmentDelegate, IFlowDataFragmentDelegate {

        companion object {
                const val KEY_REQUEST_CODE = 102
        }

        override val fragmentDecorator: IActivityDecorator<ActivityPickUpBinding>? = null
        /**
         * Overwritten on each environment settings emission, and createFragmentLifecycle runs only
         * after that, so this false default is never what picks the start destination.
         */
        private var generalBluetoothEnabled = false
        private var qrBookingCarEnabled = true
        private var qrOnDemandCarEnabled = true

        private val viewModel: DropOffViewModel by viewModels()

        /**
         * Turns the error key from the broadcast into dictionary text, which is null while the
         * view model has no dictionary loaded.
         */
        private val serverErrorReceiver =
                        ServerErrorReceiver(this) {
                                viewModel.dictionary?.getString(it)
                        }

        override fun appTheme() = app.actualTheme

        override fun createViewBinding(): ActivityPickUpBinding = ActivityPickUpBinding.inflate(layoutInflater)

        override fun progressDialog() = InfiniteLoaderDialog()

        override fun initView() {
                // Injection has to come before the view model calls below, which use the injected
                // repositories.
                app.repositoryComponent.inject(viewModel)
                viewModel.onNavigationStarted(app)
                viewModel.getEnvironmentSettingsFromDb()

                // The observer calls createFragmentLifecycle, which uses navHostFragment and
                // bookingRentalArgs, so both must be set by the time settings arrive.
                setObserver()

                navHostFragment = NavHostFragment.create(R.navigation.flows_navigation)
                supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.navHostFragment, navHostFragment!!)
                                .setPrimaryNavigationFragment(navHostFragment)
                                .commit()
                binding.toolbar.showTopMenus(false)
                binding.toolbar.showTopHeader(true)
                binding.toolbar.showBottomHeader(true)

                if (intent != null){
                        // The same object is returned by getArgs to the flow fragments, and
                        // createFragmentLifecycle reads its bluetoothEnabled flag.
                        viewModel.bookingRentalArgs = (intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments)
                }
        }

        private fun setObserver(){
                viewModel.environmentSettings().observe(this, Observer {
                        qrBookingCarEnabled = it.general.qrBookingCarEnabled
                        qrOnDemandCarEnabled = it.general.qrOnDemandCarEnabled
                        generalBluetoothEnabled = it.general.bluetoothEnabled
                        // Each emission re-applies the start destination with the latest flags.
                        createFragmentLifecycle()
                })
        }
        override fun getCurrentSessionId(): Int? {
                return 0
        }

        override fun getDataVehicleCondition(): ReportInput? {
                return viewModel.reportInput
        }

        override fun setDataVehicleCondition(reportInput: ReportInput) {
                viewModel.reportInput = reportInput
        }

        override fun getColonnina(): ColonninaArguments? = null

        override fun setColonnina(colonnina: ColonninaArguments) {
        }

        override fun getConnectorCode(): String? = null

        override fun setConnectorCode(connectorCode: String) {
        }

        override fun getCodeScanFragmentTitle(): String {
                return getString(R.string.scansione_qr_code_title).uppercase(Locale.getDefault())
        }

        override fun getInsertNumberFragmentTitle(): String {
                return getString(R.string.inserisci_targa_title).uppercase(Locale.getDefault())
        }

        override fun getInsertNumberDirection(skip: Boolean): NavDirections?{
                // skip = true returns null, so no direction is given; skip = false leads to the
                // feedback navigation.
                return if(skip) null else InsertNumberFragmentDirections.actionInsertNumberFragmentToFeedbackNavigation()
        }

        override fun getAddPhotoDirection(skip: Boolean): NavDirections? {
                // skip = false goes on to the QR code screen, and skip = true goes to plate number
                // entry instead.
                return if(!skip) AddPhotoFragmentDirections.actionAddPhotoToQrCodeFragment()
                else AddPhotoFragmentDirections.actionAddPhotoToInsertNumberFragment()
        }

        override fun getAfterChoiceNavigation(): NavDirections {
                return FlowChoiceFragmentDirections.actionFlowChoiceToDropOffNavigation()
        }

        override fun getNoMatchCodeMessage(): Int {
                return R.string.nessuna_corrispondenza_targa
        }

        override fun getArgs() = viewModel.bookingRentalArgs

        override fun onStart() {
                super.onStart()
                // Clears the base activity's loading state each time the activity becomes visible
                // again.
                if (loading) loading = false
        }

        override fun onResume() {
                super.onResume()
                // Must stay paired with the unregister in onPause: unregistering a receiver that
                // is not registered throws IllegalArgumentException.
                registerReceiver(serverErrorReceiver, IntentFilter("SERVER_ERROR_ACTION"))
        }

        override fun onPause() {
                super.onPause()
                unregisterReceiver(serverErrorReceiver)
        }

        override fun setTitle(title: String) {
                binding.toolbar.setTitle(title)
        }

        override fun onFragmentChanged() {
                super.onFragmentChanged()
                // Default first: a back button and closing allowed. The IFragmentNavigation branch
                // below overrides showBack for fragments that decide it themselves.
                binding.toolbar.update(this, navHostFragment = navHostFragment, showBack = true, canCloseActivity = true)
                // Header visibility is changed only for fragments implementing IHeaderFragment;
                // others keep whatever the toolbar last showed.
                val headerFragment = if(currentFragment is IHeaderFragment) currentFragment as IHeaderFragment else null
                headerFragment?.let {
                        binding.toolbar.showTopHeader(it.showTopHeader())
                        binding.toolbar.showBottomHeader(it.showBottomHeader())
                        binding.toolbar.showSeparationView(it.showSeparationView())
                }
                if (currentFragment is IFragmentNavigation) {
                        binding.toolbar.update(
                                this,
                                navHostFragment = navHostFragment,
                                showBack = (currentFragment as IFragmentNavigation).canGoBack(),
                                canCloseActivity = true
                        )
                }
        }

        override fun onBackPressed() {
                val fragmentNavigation =
                                if(currentFragment is IFragmentNavigation) currentFragment as IFragmentNavigation
                                else null
                // Back is forwarded only when the fragment implements IFragmentNavigation and
                // canGoBack returns true. Any other fragment swallows the press.
                if(fragmentNavigation?.canGoBack() == true)
                        super.onBackPressed()
        }

        private fun createFragmentLifecycle() {
                // recursive = true also reports fragments nested inside the child fragments.
                navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(FragmentLifeCycleCallback(),true)
                // Bluetooth-capable rentals start from the flow choice screen
                var startDestination = R.id.dropOffNavigation
                // All three must hold. Because of short-circuit evaluation, getBluetoothToken runs
                // only when both Bluetooth flags are already true. For example, with the booking
                // flag true and the general flag false, the flow starts at drop-off.
                if(viewModel.bookingRentalArgs.bluetoothEnabled == true && generalBluetoothEnabled && viewModel.getBluetoothToken(app)) {
                        startDestination = R.id.flowChoiceNavigation
                }

                navHostFragment?.navController?.graph?.let {
                        it.setStartDestination(startDestination)
                        // Reassigning the graph is what makes the new start destination take
                        // effect, since setting a graph on the controller navigates to its start
                        // destination.
                        navHostFragment?.navController?.graph = it
                }

                // Takes the first child of the host as the current fragment, then syncs the
                // toolbar to it. The cast is unchecked against the generic arguments.
                currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, BaseViewModel<LorsaLiaApplication>, *>
                onFragmentChanged()
        }

        override var navigationHostFragmentID: Int? = 0
}
