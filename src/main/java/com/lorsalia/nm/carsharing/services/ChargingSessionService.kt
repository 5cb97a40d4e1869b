/*
 * Polls a charging session by id and broadcasts each successful result until the session reports
 * the phase FINISHED. A start intent carries either the session id or a stop flag; callService
 * asks the repository for a LiveData and feeds it into sessionOutput. The observer registered in
 * onCreate broadcasts the data, then either stops the service or schedules the next call on the
 * main-thread handler after TIMEOUT. Each start clears the handler's pending callbacks, so only
 * one polling chain stays scheduled.
 */
package com.lorsalia.nm.carsharing.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.di.DaggerFactory
import it.lynx.networking.Result

class ChargingSessionService : LifecycleService() {
    companion object {
        const val KEY_ACTION_RETURN = "ChargingSessionService.KEY_ACTION_RETURN"
        const val KEY_DATA_RETURN = "ChargingSessionService.KEY_DATA_RETURN"
        const val KEY_SESSION_ID = "ChargingSessionService.KEY_SESSION_ID"
        const val KEY_STOP = "ChargingSessionService.KEY_STOP"
    }

    private val TIMEOUT = 3000L
    private var sessionID: Int? = null
    private val handler = Handler(Looper.getMainLooper())

    private val sessionOutput = MediatorLiveData<Result<ChargingSessionOutput>>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent yields null and a missing extra yields -1; both end as null, and
        // callService then makes no request.
        sessionID = intent?.getIntExtra(KEY_SESSION_ID, -1)
        if (sessionID == -1) sessionID = null

        // KEY_STOP ends polling; any pending delayed callService is cleared before each start
        // or stop.
        handler.removeCallbacksAndMessages(null)
        if (intent?.getBooleanExtra(KEY_STOP, false) == true) {
            stopSelf()
        } else {
            callService()
        }

        // START_REDELIVER_INTENT has the system hand back the last intent if it restarts the
        // service, so the session id is restored.
        return START_REDELIVER_INTENT
    }

    override fun onCreate() {
        super.onCreate()
        subscribeUI()
    }

    private fun subscribeUI() {
        sessionOutput.observe(this, Observer {
            if (it.status == Result.Status.SUCCESS) {
                Intent(KEY_ACTION_RETURN).apply {
                    it.data?.let { data ->
                        putExtra(KEY_DATA_RETURN, data)
                    }
                    sendBroadcast(this)
                }
                // Only the exact phase FINISHED ends polling; any other phase, or null data,
                // schedules another call 3000 ms later. Non-success results neither broadcast nor
                // reschedule, so polling waits for the next start command.
                if (it.data?.chargingSessionPhase == "FINISHED") {
                    stopSelf()
                } else {
                    handler.postDelayed(
                        { callService() },
                        TIMEOUT
                    )
                }
            }
        })
    }

    private fun callService() {
        sessionID?.let {
            val model = DaggerFactory.getChargePointsRepository(
                application as LorsaLiaApplication
            ).getChargingSessionById(it)
            sessionOutput.addSource(model) {
                sessionOutput.postValue(it)
            }
        }
    }
}
