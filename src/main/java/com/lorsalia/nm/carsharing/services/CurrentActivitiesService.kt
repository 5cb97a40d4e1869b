/*
 * Periodically fetches the account's current activity with rental details and broadcasts each
 * successful result while an activity is still in progress. onStartCommand clears any pending
 * delayed call and, unless the user holds the MY_AUTO role, runs callService. callService feeds
 * the repository's LiveData into accountActivitiesOutput. The observer registered in onCreate
 * broadcasts successes, stops the service once no activity is in progress, and otherwise
 * reschedules callService after callDelay.
 */
package com.lorsalia.nm.carsharing.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.di.DaggerFactory
import it.lynx.networking.Result

class CurrentActivitiesService : LifecycleService() {

    companion object {
        const val KEY_ACTION = "CurrentActivitiesService.KEY_ACTION"
        const val KEY_DATA_CURRENT_ACTIVITY = "CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY"
        /**
         * Milliseconds between polls: 20 seconds.
         */
        private const val callDelay = 20000L
    }

    private val accountActivitiesOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        handler.removeCallbacksAndMessages(null)
        // Users with the MY_AUTO role make no request here, so nothing is broadcast or rescheduled
        // for them.
        if (!(application as LorsaLiaApplication).roleManager.hasRole(Role.MY_AUTO.code)) {
            callService()
        }
        return START_REDELIVER_INTENT
    }

    override fun onCreate() {
        super.onCreate()
        subscribeUI()
    }

    private fun subscribeUI() {
        accountActivitiesOutput.observe(this, Observer { output ->
            if (output.status == Result.Status.SUCCESS) {
                val intent = Intent(KEY_ACTION)

                if (output.data != null) {
                    intent.putExtra(KEY_DATA_CURRENT_ACTIVITY, output.data)
                }
                sendBroadcast(intent)
                // With no current activity left there is nothing to keep in sync: the service ends.
                if (output.data?.isActiveActivityInProgress() != true) {
                    stopSelf()
                    return@Observer
                }
            }
            // An error also schedules a retry 20000 ms later, so a failed fetch does not end
            // polling. A success reaches this point only while an activity is still in progress,
            // because the branch above returns otherwise.
            if (output.status == Result.Status.SUCCESS || output.status == Result.Status.ERROR) {
                handler.postDelayed(
                    {
                        // We call the service again after the delay
                        callService()
                    },
                    callDelay
                )
            }
        })
    }

    private fun callService() {
        val output = DaggerFactory.getAccountActivitiesRepository(
            application as LorsaLiaApplication
        ).getCurrentActivityWithRentalDetail()
        accountActivitiesOutput.addSource(output) {
            accountActivitiesOutput.postValue(it)
        }
    }
}
