/*
 * Queues web-service calls and replays them from a background Android service until each succeeds.
 * createServiceCall puts a WSCall and its data into an Intent, and onStartCommand stores the call
 * as JSON in the WSCallItem repository. When no call is in flight, checkNextCall takes the oldest
 * item and callNextService hands it to one of seven senders, whose results reach manageResult
 * through a MediatorLiveData. Success deletes the item and moves on; an error schedules a retry of
 * the same item. The shared awaitingResult flag keeps a second start from sending the head twice.
 */
package com.lorsalia.nm.carsharing.services

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.FeedbackBeanOutput
import com.lorsalia.nm.carsharing.beans.ReportOutput
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.services.data.FeedbackData
import com.lorsalia.nm.carsharing.services.data.OpenBookingBTEData
import com.lorsalia.nm.carsharing.services.data.OpenRentalBTEData
import com.lorsalia.nm.carsharing.services.data.RentalVehicleReportData
import com.lorsalia.nm.carsharing.utils.warning_dialog.WarningDialogActivity
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps a persisted queue of web-service calls and replays them one at a time, in the order they
 * were queued, until the queue is empty, then stops itself.
 */
class NoNetworkService : LifecycleService() {

    /**
     * Errors whose code is not KEY_NO_NETWORK count toward this limit. Once retryCounter reaches
     * it, no further retry is scheduled, and open and close calls show the warning dialog.
     */
    private val MAX_RETRY_NUMBER = 3

    companion object {
        /**
         * Intent extra keys. The call's own data travels under its WSCall.dataKey, not under a
         * shared key.
         */
        private const val KEY_WS_CALL = "KEY_WS_CALL"
        private const val KEY_SAVE_FOR_LATER = "KEY_SAVE_FOR_LATER"

        /**
         * Extras of the broadcast sent with action RECEIVER_ACTION after each ERROR or SUCCESS
         * result: a Boolean outcome, the error code, the WSCall and the output data.
         */
        const val RECEIVER_OUTPUT_RESULT = "NoNetworkService.RECEIVER_OUTPUT_RESULT"
        const val RECEIVER_OUTPUT_RESULT_ERROR = "NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR"
        const val RECEIVER_OUTPUT_WSCALL = "NoNetworkService.RECEIVER_OUTPUT_WSCALL"
        const val RECEIVER_OUTPUT_DATA = "NoNetworkService.RECEIVER_OUTPUT_DATA"
        const val RECEIVER_ACTION = "NoNetworkService.RECEIVER_ACTION"

        /**
         * Starts the service with one call to queue. A null wsCall queues nothing and only wakes
         * the queue. The data goes under wsCall.dataKey so onStartCommand can read it back knowing
         * only the enum.
         */
        fun createServiceCall(
            context: Context,
            wsCall: WSCall?,
            data: Serializable?,
            saveForLater: Boolean = false
        ) {
            val intent = Intent(context, NoNetworkService::class.java)

            wsCall?.let {
                intent.putExtra(KEY_WS_CALL, wsCall)
                intent.putExtra(wsCall.dataKey, data)
            }
            intent.putExtra(KEY_SAVE_FOR_LATER, saveForLater)

            context.startService(intent)
        }
    }

    private val TAG_NO_NETWORK_SERVICE = "NoNetworkService"

    /**
     * order is each call's place in one booking's or rental's sequence: the reports (21 and 41)
     * follow their close call (20 and 40) and the feedback (70) comes last. The queue replays the
     * calls in the order they were made, which keeps that sequence and the one between bookings.
     */
    enum class WSCall(val dataKey: String, val order: Int) {
        OPEN_BOOKING_BTE("OPEN_BOOKING_BTE_DATA", 10),
        CLOSE_BOOKING_BTE("CLOSE_BOOKING_BTE_DATA", 20),
        OPEN_RENTAL_BTE("OPEN_RENTAL_BTE_DATA", 30),
        CLOSE_RENTAL_BTE("CLOSE_RENTAL_BTE_DATA", 40),
        SEND_VEHICLE_REPORT_BOOKING("SEND_VEHICLE_REPORT_BOOKING_DATA", 21),
        SEND_VEHICLE_REPORT_RENTAL("SEND_VEHICLE_REPORT_RENTAL_DATA", 41),
        SEND_FEEDBACK("SEND_FEEDBACK_DATA", 70)
    }

    /**
     * The head item being sent. checkNextCall sets it, retries send it again, and it is cleared
     * only after a SUCCESS has deleted it from the repository.
     */
    private var actualCall: WSCallItem? = null
    /**
     * Written from IO coroutines, the main thread and handler callbacks, so Volatile makes each
     * write visible to the others.
     */
    @Volatile
    private var awaitingResult = false
    /**
     * Every start and every SUCCESS reset this, so the limit counts consecutive failures since
     * then.
     */
    private var retryCounter: Int = 0
    /**
     * Runs delayed retries on the main thread. onStartCommand clears every pending one by passing
     * a null token.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Resetting here gives a call that has stopped retrying a fresh set of attempts whenever
        // another call is queued or the queue is woken.
        retryCounter = 0
        // A head call still waiting for its result is not sent again; its result moves the queue on.
        val resumeQueue = !awaitingResult
        if (resumeQueue) {
            awaitingResult = true
            // The head is called at once below, so a retry still waiting would call it a second time.
            retryHandler.removeCallbacksAndMessages(null)
        }
        // Set when Android delivers the intent again after the process was killed, which is the
        // case the duplicate check below guards.
        val redelivered = (flags and START_FLAG_REDELIVERY) != 0
        if (intent?.hasExtra(KEY_WS_CALL) == true) {
            val wsCall = intent.getSerializableExtra(KEY_WS_CALL) as WSCall
            lifecycleScope.launch(Dispatchers.IO) {
                DaggerFactory.getWSCallRepository(application as LorsaLiaApplication).run {
                    // The Serializable data is stored as JSON so the item can persist in the
                    // repository. The sender later parses it with the data class that matches the
                    // WSCall.
                    val data = Gson().toJson(intent.getSerializableExtra(wsCall.dataKey))
                    // Example: a redelivered CLOSE_BOOKING_BTE whose JSON equals a stored item's
                    // is skipped. A first delivery is always saved, even if it is identical to an
                    // existing item.
                    if (!redelivered || getAllWSCall().none { it.wsCall == wsCall && it.dataInput == data })
                        saveWSCall(WSCallItem(wsCall, data))
                }
                // Saving finishes before checkNextCall in the same coroutine, so the new item is
                // already in the list that checkNextCall reads.
                if (resumeQueue)
                    checkNextCall()
            }

        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                if (resumeQueue)
                    checkNextCall()
            }

        }

        // If the process is killed, the last intent is delivered again and its call is saved
        // only if it is not already stored, before processing resumes.
        return START_REDELIVER_INTENT
    }

    /**
     * Observers are attached once per service instance, before any start command can send a call.
     */
    override fun onCreate() {
        super.onCreate()
        subscribeUI()
    }

    /**
     * One mediator per WSCall kind. Each sender adds its repository LiveData as a source and
     * reposts its values here, where subscribeUI routes them to manageResult.
     */
    private val bookingPickUpResult = MediatorLiveData<Result<CarActionOutput>>()
    private val bookingDropOffResult = MediatorLiveData<Result<CarActionOutput>>()

    private val rentalPickUpResult = MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    private val rentalDropOffResult = MediatorLiveData<Result<OnDemandCarRentalOutput>>()

    private val reportBookingResult = MediatorLiveData<Result<ReportOutput>>()
    private val reportRentalResult = MediatorLiveData<Result<ReportOutput>>()

    private val feedbackResult = MediatorLiveData<Result<FeedbackBeanOutput>>()

    /**
     * Called from IO coroutines because it reads the repository directly. An empty queue clears
     * awaitingResult before stopSelf, so a later start resumes processing.
     */
    private fun checkNextCall() {
        Log.d(TAG_NO_NETWORK_SERVICE, "checkNextCall")

        DaggerFactory.getWSCallRepository(application as LorsaLiaApplication).run {
            val wsList = getAllWSCall()
            if (wsList.size == 0) {
                awaitingResult = false
                stopSelf()
            } else {
                // Pending calls are processed in the order they were made
                if (wsList.size > 1)
                    wsList.sortBy { it.id }

                // Only the head is sent; the rest wait until its SUCCESS removes it.
                actualCall = wsList.first()

                Log.d(
                    TAG_NO_NETWORK_SERVICE,
                    "checkNextCall, dataKey: ${actualCall!!.wsCall.dataKey}, dataInput: ${actualCall!!.dataInput}"
                )

                callNextService(actualCall)
            }
        }

    }

    /**
     * Observers use the service as lifecycle owner, so they run on the main thread and are removed
     * when the service is destroyed.
     */
    private fun subscribeUI() {
        bookingPickUpResult.observe(this, {
            manageResult(WSCall.OPEN_BOOKING_BTE, it)
        })

        bookingDropOffResult.observe(this, {
            manageResult(WSCall.CLOSE_BOOKING_BTE, it)
        })

        rentalPickUpResult.observe(this, {
            manageResult(WSCall.OPEN_RENTAL_BTE, it)
        })

        rentalDropOffResult.observe(this, {
            manageResult(WSCall.CLOSE_RENTAL_BTE, it)
        })

        reportBookingResult.observe(this, {
            manageResult(WSCall.SEND_VEHICLE_REPORT_BOOKING, it)
        })

        reportRentalResult.observe(this, {
            manageResult(WSCall.SEND_VEHICLE_REPORT_RENTAL, it)
        })

        feedbackResult.observe(this, {
            manageResult(WSCall.SEND_FEEDBACK, it)
        })
    }

    /**
     * Only ERROR and SUCCESS are handled. Any other status leaves the queue, the flag and the
     * counter unchanged.
     */
    private fun manageResult(wsCall: WSCall, outputResult: Result<out Serializable?>) {
        Log.d(
            TAG_NO_NETWORK_SERVICE,
            "Risultato chiamata ${wsCall.dataKey}: ${outputResult.status}, data: ${outputResult.data}"
        )

        if (outputResult.status == Result.Status.ERROR) {
            // Clearing the flag lets a start that arrives during the 10-second wait send the head
            // at once and cancel this retry.
            awaitingResult = false

            val intent = Intent(RECEIVER_ACTION)
            intent.putExtra(RECEIVER_OUTPUT_RESULT, false)
            intent.putExtra(RECEIVER_OUTPUT_RESULT_ERROR, outputResult.code)
            intent.putExtra(RECEIVER_OUTPUT_WSCALL, wsCall)

            sendBroadcast(intent)

            // Example with a server code other than KEY_NO_NETWORK: failures one to three find
            // retryCounter at 0, 1 and 2, and their retries raise it to 1, 2 and 3. The fourth
            // failure finds 3, shows the dialog for an open or close call, and schedules nothing
            // more.
            outputResult.code?.let { code ->
                if (code != "KEY_NO_NETWORK" && isPickOrDropoffService(wsCall) && retryCounter == MAX_RETRY_NUMBER) {
                    val app = application as LorsaLiaApplication
                    val intent = Intent(app, WarningDialogActivity::class.java)
                    // Needed because the activity is started from a service context, outside any
                    // task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(
                        "EXTRA_INTENT_WARNING_DIALOG_MESSAGE",
                        getMessage(wsCall)
                    )
                    startActivity(intent)
                }
            }

            Log.d(
                TAG_NO_NETWORK_SERVICE,
                "Tentativi rimasti: ${MAX_RETRY_NUMBER - retryCounter}"
            )

            // Retry the pending call after 10 seconds
            if (retryCounter < MAX_RETRY_NUMBER) {
                // The counter is raised when the retry runs, not when the error arrives, so the
                // check above sees the count from the last attempt.
                retryHandler.postDelayed({
                    // KEY_NO_NETWORK and a null code leave the counter unchanged, so while it
                    // stays below the limit such failures are retried every 10 seconds with no
                    // end.
                    incrementRetryCounterIfNeeded(outputResult.code)
                    // Sends the stored head again, and the sender parses its JSON again.
                    if (actualCall != null)
                        callNextService(actualCall)
                }, 10000)
            }
        } else if (outputResult.status == Result.Status.SUCCESS) {
            retryCounter = 0

            val intent = Intent(RECEIVER_ACTION)
            // With null output data, the broadcast carries only the action and no
            // RECEIVER_OUTPUT_RESULT extra.
            outputResult.data?.let { data ->
                intent.putExtra(RECEIVER_OUTPUT_RESULT, true)
                intent.putExtra(RECEIVER_OUTPUT_WSCALL, wsCall)
                intent.putExtra(RECEIVER_OUTPUT_DATA, data)
            }

            sendBroadcast(intent)

            // Deleting the head before checkNextCall, in the same coroutine, keeps the next pass
            // from selecting the call that just succeeded.
            lifecycleScope.launch(Dispatchers.IO) {

                actualCall?.let {
                    DaggerFactory.getWSCallRepository(application as LorsaLiaApplication).run {
                        removeWSCall(it)
                        actualCall = null
                    }
                }


                checkNextCall()
            }
        }
    }

    /**
     * Counts only errors that carry a code other than KEY_NO_NETWORK.
     */
    private fun incrementRetryCounterIfNeeded(code: String?) {
        code?.let {
            if (it != "KEY_NO_NETWORK")
                retryCounter++
        }
    }

    /**
     * Text for the warning dialog: open calls share one message, close calls share another, and
     * any other WSCall gets the generic one.
     */
    private fun getMessage(wsCall: WSCall): String {
        return when (wsCall) {
            WSCall.OPEN_BOOKING_BTE -> getString(R.string.errore_apertura_offline_contatta_supporto)
            WSCall.OPEN_RENTAL_BTE -> getString(R.string.errore_apertura_offline_contatta_supporto)
            WSCall.CLOSE_BOOKING_BTE -> getString(R.string.errore_chiusura_offline_contatta_supporto)
            WSCall.CLOSE_RENTAL_BTE -> getString(R.string.errore_chiusura_offline_contatta_supporto)
            else -> getString(R.string.errore_generico)
        }
    }

    /**
     * These four open and close calls are the only ones that can raise the warning dialog. Reports
     * and feedback only retry.
     */
    private fun isPickOrDropoffService(wsCall: WSCall): Boolean {
        return wsCall == WSCall.OPEN_BOOKING_BTE
                || wsCall == WSCall.OPEN_RENTAL_BTE
                || wsCall == WSCall.CLOSE_BOOKING_BTE
                || wsCall == WSCall.CLOSE_RENTAL_BTE
    }

    /**
     * Sets awaitingResult again, since a retry can follow an error that cleared it. The chosen
     * sender returns at once, and the result arrives later through its mediator.
     */
    private fun callNextService(wsCallItem: WSCallItem?) {
        wsCallItem?.let { wsCallItem ->
            Log.d(TAG_NO_NETWORK_SERVICE, "callNextService: ${wsCallItem.wsCall.dataKey}")
            awaitingResult = true

            val app = application as LorsaLiaApplication

            when (wsCallItem.wsCall) {
                WSCall.OPEN_BOOKING_BTE -> {
                    openBookingBTE(app, wsCallItem)
                }
                WSCall.CLOSE_BOOKING_BTE -> {
                    closeBookingBTE(app, wsCallItem)
                }
                WSCall.OPEN_RENTAL_BTE -> {
                    openRentalBTE(app, wsCallItem)
                }
                WSCall.CLOSE_RENTAL_BTE -> {
                    closeRentalBTE(app, wsCallItem)
                }
                WSCall.SEND_VEHICLE_REPORT_BOOKING -> {
                    sendVehicleReportBooking(app, wsCallItem)
                }
                WSCall.SEND_VEHICLE_REPORT_RENTAL -> {
                    sendVehicleReportRental(app, wsCallItem)
                }
                WSCall.SEND_FEEDBACK -> {
                    sendFeedback(app, wsCallItem)
                }
            }

        }
    }

    private fun openBookingBTE(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        // Switches to the main thread because MediatorLiveData.addSource must be called there,
        // while callNextService may run on an IO thread or on the retry handler.
        GlobalScope.launch(Dispatchers.Main) {

            val data = Gson().fromJson(wsCallItem.dataInput, OpenBookingBTEData::class.java)

            DaggerFactory.getCarBookingActionsRepository(app).run {
                val input = doPickupBooking(data.id, data.data)
                // postValue hands each repository value to the observer in subscribeUI, which runs
                // on the main thread.
                bookingPickUpResult.addSource(input) {
                    bookingPickUpResult.postValue(it)
                }
            }
        }
    }

    private fun closeBookingBTE(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        GlobalScope.launch(Dispatchers.Main) {

            val data = Gson().fromJson(wsCallItem.dataInput, CloseBookingBTEData::class.java)

            DaggerFactory.getCarBookingActionsRepository(app).run {
                val input = doDropoffBooking(data.idBooking, data.data)
                bookingDropOffResult.addSource(input) {
                    bookingDropOffResult.postValue(it)
                }
            }
        }
    }

    private fun openRentalBTE(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        GlobalScope.launch(Dispatchers.Main) {

            val data = Gson().fromJson(wsCallItem.dataInput, OpenRentalBTEData::class.java)

            // The current account activity decides which pickup endpoint is used.
            DaggerFactory.getAccountActivitiesRepository(app).run {

                val accountActivities = getCurrentActivity()

                rentalPickUpResult.addSource(accountActivities) {
                    // Without a pickup there is no result to wait for, so the next start calls the
                    // head again.
                    if (it.status == Result.Status.ERROR) awaitingResult = false
                    // Pickup proceeds on a SUCCESS, or on a ROOM result only when
                    // Utilities.isNetworkAvailable reports no network. A ROOM result with network
                    // available waits for a later value from the same source.
                    if ((it.status == Result.Status.ROOM && !Utilities.isNetworkAvailable(app)) || (it.status == Result.Status.SUCCESS)) {

                        // Without a current rental a new one is started, otherwise the existing one is picked up
                        if (it.data?.currentOndemandCarRentalId == null || it.data?.currentOndemandCarRentalId!! <= 0) {
                            DaggerFactory.getOnDemandCarRentalActionRepository(app).run {
                                val rental = doPickup(data.data)
                                rentalPickUpResult.addSource(rental) {
                                    rentalPickUpResult.postValue(it)
                                }
                            }
                        } else {
                            DaggerFactory.getOnDemandCarRentalActionRepository(app).run {
                                val rental = doPickupWithRentalId(data.id, data.data)
                                rentalPickUpResult.addSource(rental) {
                                    rentalPickUpResult.postValue(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun closeRentalBTE(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        GlobalScope.launch(Dispatchers.Main) {

            // onStartCommand wrote this JSON from the Serializable put under
            // CLOSE_RENTAL_BTE_DATA, so its fields must match CloseRentalBTEData.
            val data = Gson().fromJson(wsCallItem.dataInput, CloseRentalBTEData::class.java)

            DaggerFactory.getOnDemandCarRentalActionRepository(app).run {
                val input = doDropoff(data.idRental, data.data)
                rentalDropOffResult.addSource(input) {
                    rentalDropOffResult.postValue(it)
                }
            }
        }
    }

    private fun sendVehicleReportBooking(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        GlobalScope.launch(Dispatchers.Main) {

            // Parsed with the class matching SEND_VEHICLE_REPORT_BOOKING_DATA. The report is then
            // sent for the stored booking id.
            val data = Gson().fromJson(wsCallItem.dataInput, BookingVehicleReportData::class.java)

            DaggerFactory.getFeedbackRepository(app).run {
                val input = sendVehicleReportForBooking(data.idBooking, data.input)
                reportBookingResult.addSource(input) {
                    reportBookingResult.postValue(it)
                }
            }
        }
    }

    private fun sendVehicleReportRental(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        GlobalScope.launch(Dispatchers.Main) {

            // Parsed with the class matching SEND_VEHICLE_REPORT_RENTAL_DATA. The report is then
            // sent for the stored rental id.
            val data = Gson().fromJson(wsCallItem.dataInput, RentalVehicleReportData::class.java)

            DaggerFactory.getFeedbackRepository(app).run {
                val input = sendVehicleReportForRental(data.idRental, data.input)
                reportRentalResult.addSource(input) {
                    reportRentalResult.postValue(it)
                }
            }
        }
    }

    private fun sendFeedback(app: LorsaLiaApplication, wsCallItem: WSCallItem) {
        GlobalScope.launch(Dispatchers.Main) {

            val data = Gson().fromJson(wsCallItem.dataInput, FeedbackData::class.java)

            DaggerFactory.getFeedbackRepository(app).run {
                // With one argument, this resolves to the feedback repository's sendFeedback, not
                // to this service's two-argument method of the same name.
                val input = sendFeedback(data.input)
                feedbackResult.addSource(input) {
                    feedbackResult.postValue(it)
                }
            }
        }
    }

}
