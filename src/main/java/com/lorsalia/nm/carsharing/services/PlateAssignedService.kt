/*
 * Polls the booking repository until the booking's vehicle has a non-empty plate, then broadcasts
 * the booking detail under the KEY_ACTION_RETURN action and stops itself. Each start intent
 * carries either the booking id or a stop flag. callService adds the repository LiveData as a
 * source of bookingDetailOutput. That LiveData's observer, registered in onCreate, either
 * broadcasts or schedules another callService after TIMEOUT. A result whose status is not SUCCESS
 * schedules nothing, so polling ends there.
 */
package com.lorsalia.nm.carsharing.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.di.DaggerFactory
import it.lynx.networking.Result

class PlateAssignedService : LifecycleService() {
    companion object {
        const val KEY_BOOKING_ID = "PlateAssignedService.KEY_BOOKING_ID"
        const val KEY_STOP = "PlateAssignedService.KEY_STOP"
        const val KEY_DATA_RETURN = "PlateAssignedService.KEY_DATA_RETURN"
        const val KEY_ACTION_RETURN = "PlateAssignedService.KEY_ACTION_RETURN"
    }

    private var bookingId: Long? = null
    /**
     * Delay in milliseconds between polls.
     */
    val TIMEOUT: Long = 5000

    val bookingDetailOutput = MediatorLiveData<Result<BookingDetailBean>>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A missing extra gives 0 and a null intent gives null; 0 is then cleared to null, so
        // callService does nothing.
        bookingId = intent?.getLongExtra(KEY_BOOKING_ID, 0)
        if (bookingId != null)
            if (bookingId == 0L)
                bookingId = null

        if (intent?.getBooleanExtra(KEY_STOP, false) == true) {
            stopSelf()
        } else
            callService()

        // Asks the system to redeliver the last intent after the process is killed, so bookingId
        // is restored.
        return START_REDELIVER_INTENT
    }

    override fun onCreate() {
        super.onCreate()
        subscribeUI()
    }

    private fun subscribeUI() {
        bookingDetailOutput.observe(this, Observer {
            if (it.status == Result.Status.SUCCESS) {
                Log.d("PlateAssignedService", "Plate: " + it.data?.vehicle?.plate)
                if (!it.data?.vehicle?.plate.isNullOrEmpty()) {

                    val intent = Intent(KEY_ACTION_RETURN)
                    it.data?.let { data ->
                        intent.putExtra(KEY_DATA_RETURN, data)
                    }
                    sendBroadcast(intent)

                    stopSelf()
                } else {
                    // No plate assigned yet: poll again after TIMEOUT
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Reads bookingId when it runs, so a later start with another id changes
                        // which booking is polled.
                        callService()
                    }, TIMEOUT)
                }
            }
        })
    }

    fun callService() {

        bookingId?.let {

            val bookingInputOutput = (application as LorsaLiaApplication).let { application ->
                DaggerFactory.getCarBookingRepository(application)
                    .getBookingById(it, null)
            }
            bookingDetailOutput.addSource(bookingInputOutput) {
                bookingDetailOutput.postValue(it)
            }
        }

    }
}
