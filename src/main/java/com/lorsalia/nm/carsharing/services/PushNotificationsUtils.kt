package com.lorsalia.nm.carsharing.services

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.connect.utils.SharedPref

/**
 * Keeps the push token in shared preferences and subscribes the device to the "all" topic.
 */
object PushNotificationsUtils {
    private lateinit var mContext: Context
    private var token: String? = null

    /**
     * The context is kept for later calls, so passing an application context avoids holding an
     * activity.
     */
    fun init(context: Context) {
        Log.d("NOTIFICATION_SERVICE", "init")
        mContext = context
        getRegistrationId()
        // Topic subscription happens only when a non-empty token is already stored; a null or
        // empty token skips it.
        token?.let {
            if (it.isNotEmpty()) {
                subscribeToAll()
            }
        }
    }

    private fun resetRegistrationId() {
        SharedPref.deleteVariable(mContext, "shared_token_push_notifications")
    }

    private fun getRegistrationId() {
        token = SharedPref.loadStringVariable(mContext,
            "shared_token_push_notifications")
        Log.d("NotificationService", "getRegistrationId: $token")
    }


    private fun subscribeToAll() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnSuccessListener {
                Log.d("NOTIFICATION_SERVICE", "Mi sono iscritto al topic /all")
            }

    }

    /**
     * Builds the intent HomeActivity receives when a notification is opened; NEW_TASK is needed
     * when the context is not an activity. Without the tabs of a login in this process (the push
     * started it), the splash opens instead and hands the keys on through login to home.
     */
    fun createIntent(context: Context, notificationKey: String?, notificationId: String?, footerMenuItems: ActivityConstructor?): Intent {
        return Intent(context, if (footerMenuItems != null) HomeActivity::class.java else SplashActivity::class.java)
            .putExtra("FROM_NOTIFICATION", true)
            .putExtra("notificationKey", notificationKey)
            .putExtra("notificationId", notificationId)
            .putExtra("Builder.EXTRA", footerMenuItems?.settings)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * The stored token is only rewritten when it differs from the new one, also when none was
     * stored yet.
     */
    fun saveToken(context: Context, newToken: String) {
        mContext = context
        Log.d("NotificationService", "Salvo token")
        getRegistrationId()
        if (token.equals(newToken).not()) {
            SharedPref.saveVariable(mContext, "shared_token_push_notifications",
                newToken)
        }
    }
}
