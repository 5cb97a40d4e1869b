/*
 * Shows the user's car bookings as a list, lets them open one, and lets them start a new booking
 * from an available parking lot. On resume the fragment registers two broadcast receivers and asks
 * the view model for the state and the parking lots. The observers in subscribeUI then chain the
 * results: a successful state result triggers the booking list request, and the stored parking
 * lots are used to build each booking row. Online the observers act on SUCCESS and ERROR results;
 * offline they act only on ROOM results. onPause unregisters both receivers and stops
 * PlateAssignedService, so the receivers are live only between onResume and onPause.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.fragments.ICurrentActivityDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ListaPrenotazioniLayoutFragmentBinding
import com.lorsalia.nm.carsharing.services.PlateAssignedService
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class ListaPrenotazioniFragment : BaseFlowFragment<ICurrentActivityDelegate, LorsaLiaApplication, ListaPrenotazioniViewModel, ListaPrenotazioniLayoutFragmentBinding>(),
    IHeaderFragment, IFragmentNavigation {

    /**
     * Created in initView; being lateinit, any use before initView runs throws.
     */
    private lateinit var prenotationsListAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Takes the IFragmentNavigation implementation explicitly rather than another supertype's.
     */
    override fun forceCloseOnBack(): Boolean {
        return super<IFragmentNavigation>.forceCloseOnBack()
    }

    // region backgroundView
    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<ListaPrenotazioniLayoutFragmentBinding>? = null
    // endregion

    //region viewModel
    override val viewModel: ListaPrenotazioniViewModel get() = viewModelInstance

    /**
     * Property della view model, creata tramite viewModels(); le dipendenze vengono iniettate in initView.
     */
    private val viewModelInstance: ListaPrenotazioniViewModel by viewModels()
    //endregion

    override fun showSeparationView(): Boolean {
        return false
    }

    override fun showBottomHeader(): Boolean {
        return true
    }

    override fun showTopHeader(): Boolean {
        return true
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ListaPrenotazioniLayoutFragmentBinding {
        return ListaPrenotazioniLayoutFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // Injection comes first because the very next view model call, getAllParkingLot, runs on
        // the injected dependencies.
        baseActivity.app.repositoryComponent.inject(viewModel)

        setTitle(getString(R.string.lista_prenotazioni_title))

        viewModel.getAllParkingLot()

        prenotationsListAdapter = GroupAdapter()
        // The cast assumes every row is a PrenotazioneBeanItem; the clicked row's booking id is
        // the only navigation argument.
        prenotationsListAdapter.setOnItemClickListener { item, _ ->
            navigateTo(ListaPrenotazioniFragmentDirections.actionListToBookingDetail((item as PrenotazioneBeanItem).prenotation.bookingDetailBean.bookingId))
        }
        binding.prenotationList.layoutManager = LinearLayoutManager(context)
        binding.prenotationList.adapter = prenotationsListAdapter

        // pickUpParkingLotForCreate is set only by doSuccessGetParkingLotResponse when an
        // available lot exists, so before that the extra carries whatever the view model started
        // with.
        binding.btnCreateBooking.setOnDebouncedClickListener {
            val intent = Intent(Intent(context, SearchBookingActivity::class.java))
            intent.putExtra("PICKUP", viewModel.pickUpParkingLotForCreate)
            startActivity(intent)
        }
    }

    /**
     * Both branches return true, so back is always consumed here; inside HomeActivity it also
     * returns to the dashboard.
     */
    override fun onBackPressed(): Boolean {
        if (baseActivity as? HomeActivity != null) {
            (baseActivity as HomeActivity).goToDashboard()
            return true
        }
        return true
    }

    override fun canGoBack(): Boolean = false

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume; isOffline also refreshes the stored offline flag used by the
        // observers.
        binding.btnCreateBooking.isEnabled = !isOffline()

        // Paired with the unregister calls in onPause, so both receivers exist only while the
        // fragment is resumed.
        baseActivity.registerReceiver(plateAssignedBroadcast, IntentFilter("PlateAssignedService.KEY_ACTION_RETURN"))

        baseActivity.registerReceiver(currentActivitiesBroadcast, IntentFilter("CurrentActivitiesService.KEY_ACTION"))

        setTitle(getString(R.string.lista_prenotazioni_title))
        if (baseActivity as? HomeActivity != null) {
            val activity = baseActivity as HomeActivity
            // The flag is consumed once: it is reset before leaving, so the next resume loads the
            // list normally.
            if (activity.completedDropOff) {
                activity.completedDropOff = false
                activity.goToDashboard()
            } else {
                // The loader stays up until an observer calls setLoading(false), either on an
                // error path or in doSuccessGetBookingDetailListOutput.
                setLoading(true)
                viewModel.bindStateObserver()
                viewModel.getAllParkingLot()
            }
        }

        // A pull only re-binds the state observer, and the spinner is cleared at once rather than
        // when new data arrives.
        binding.pullToRefresh.setOnRefreshListener {
            refreshBooking()
            view?.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).apply {
                this?.isRefreshing = false
            }
        }
    }


    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(currentActivitiesBroadcast)
        baseActivity.unregisterReceiver(plateAssignedBroadcast)
        // Stops the watcher started for bookings without a vehicle; it is started again on the
        // next successful list load.
        baseActivity.stopService(Intent(context, PlateAssignedService::class.java))
    }

    private val plateAssignedBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // equals on a nullable String returns false for a null action, so a missing intent or
            // action is ignored.
            if (intent?.action.equals("PlateAssignedService.KEY_ACTION_RETURN")) {

                val bookingDetail = intent?.getSerializableExtra("PlateAssignedService.KEY_DATA_RETURN") as? BookingDetailBean

                if (bookingDetail != null) {
                    // Only a booking whose plate is now assigned triggers a list reload; other
                    // updates are dropped.
                    if (bookingDetail.plateAssigned) {
                        viewModel.getBookingListByState()
                    }
                }
            }
        }
    }


    private val currentActivitiesBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action.equals("CurrentActivitiesService.KEY_ACTION")) {

                // Any non-null current activity triggers a reload; its content is not otherwise
                // read.
                val currentActivity = intent?.getSerializableExtra("CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY") as? AccountActivitiesOutput

                if (currentActivity != null) {
                    viewModel.getBookingListByState()
                }
            }
        }
    }


    private fun refreshBooking() {
        viewModel.bindStateObserver()
    }

    override fun subscribeUI() {
        super.subscribeUI()

        viewModel.stateOutput.observe(viewLifecycleOwner) { result ->
            when(result.status) {
                // The state is stored on the view model before the booking list is requested, and
                // the offline flag is refreshed in between.
                Result.Status.SUCCESS -> {
                    viewModel.state = result.data
                    changeOffline()
                    viewModel.getBookingListByState()
                }
                // When offline, the list is still requested so cached ROOM data can be shown; when
                // online, an error just hides the loader.
                Result.Status.ERROR -> {
                    if (isOffline()) {
                        viewModel.getBookingListByState()
                    } else {
                        setLoading(false)
                    }
                }
                Result.Status.LOADING -> {

                }
                Result.Status.ROOM -> {}
            }
        }

        viewModel.bookingDetailListOutput.observe(viewLifecycleOwner) { result ->
            if (isOffline()) {
                when(result.status) {
                    Result.Status.ROOM -> { doSuccessGetBookingDetailListOutput(result) }
                    else -> {  }
                }
            }else {
                changeOffline()
                when(result.status) {
                    Result.Status.SUCCESS -> {
                        delegate?.refreshCurrentActivity()
                        doSuccessGetBookingDetailListOutput(result)
                    }
                    Result.Status.ERROR -> {
                        setLoading(false)
                        binding.layoutNoElements.visibility = View.VISIBLE
                    }
                    Result.Status.LOADING -> {  }
                    Result.Status.ROOM -> { }
                }
            }
        }

        viewModel.parkingLotResponse.observe(viewLifecycleOwner) { result ->
            if (isOffline()) {
                when(result.status) {
                    Result.Status.ROOM -> {
                        // The stored list is what getParkingLot searches when each booking row is
                        // built.
                        viewModel.parkingLotBean = result.data!!
                        doSuccessGetParkingLotResponse(result)
                    }
                    else -> {

                    }
                }
            } else {
                when(result.status) {
                    Result.Status.SUCCESS -> {
                        viewModel.parkingLotBean = result.data!!
                        doSuccessGetParkingLotResponse(result)
                    }
                    Result.Status.ERROR -> {
                        setLoading(false)
                    }
                    Result.Status.LOADING -> {  }
                    else -> {  }
                }
            }
        }
    }

    /**
     * Matches by converting each lot id to Long and comparing it with the booking's
     * departureParkingLotId. For example, a lot with id 7 matches departureParkingLotId 7L.
     * Returns null when no stored lot matches.
     */
    fun getParkingLot(bookingDetailBean: CarBookingOutput): ParkingLotOutput? {
        return viewModel.parkingLotBean.firstOrNull { it.id.toLong() == bookingDetailBean.departureParkingLotId }
    }

    private fun doSuccessGetParkingLotResponse(dataState: Result<List<ParkingLotOutput>>) {

        // An empty or null list and a list with no available lot all leave the previous pick-up
        // unchanged. With lots [A unavailable, B available, C available], B is chosen.
        if (dataState.data?.isEmpty() == true) {
        } else {
            val pickUpAvailable = dataState.data?.filter { it.available }
            val pickUp = pickUpAvailable?.firstOrNull()
            if (pickUp != null) {
                viewModel.pickUpParkingLotForCreate = pickUp
            }
        }
    }

    /**
     * The adapter is cleared before rows are added, so each result replaces the list instead of
     * appending to it. When data is null, only the loader and the empty layout are hidden.
     */
    private fun doSuccessGetBookingDetailListOutput(result: Result<List<CarBookingOutput>>) {
        setLoading(false)
        binding.layoutNoElements.visibility = View.GONE
        result?.data?.let {
            prenotationsListAdapter.clear()
            prenotationsListAdapter.addAll(
                it.map { objectElement ->
                    viewModel.costruisciDettaglioBookingBean(objectElement,context, getParkingLot(objectElement))
                }
            )
            // A booking still waiting for its car is watched by PlateAssignedService, whose
            // broadcast reloads this list once a plate is assigned.
            it.filter { booking -> booking.assignedVehicleId == null }.forEach { booking ->
                baseActivity.startService(Intent(context, PlateAssignedService::class.java)
                    .putExtra(PlateAssignedService.KEY_BOOKING_ID, booking.bookingId))
            }
            // The create button is visible in both branches; only the list and the empty layout
            // swap.
            if (it.isNotEmpty()) {
                binding.layoutNoElements.visibility = View.GONE
                binding.prenotationList.visibility = View.VISIBLE
                binding.btnCreateBooking.visibility = View.VISIBLE
            } else {
                binding.layoutNoElements.visibility = View.VISIBLE
                binding.prenotationList.visibility = View.GONE
                binding.btnCreateBooking.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Each call writes a fresh connectivity check through setOffline before reading it back, so
     * the shared offline flag is updated as a side effect.
     */
    private fun isOffline(): Boolean {
        setOffline(!Utilities.isNetworkAvailable(requireContext()))
        return getOffline()
    }





}
