/*
 * Activity-bound broadcast receiver that turns SERVER_ERROR_ACTION broadcasts into an error
 * dialog. The error code picks the message: session and server codes map to fixed strings, other
 * codes go through the supplied conversion callback, and a result that is still empty falls back
 * to a generic message. For session, server-error and unavailability codes, the dialog's callback
 * also logs the user out through doLogOut.
 */
package com.lorsalia.nm.carsharing.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities

class ServerErrorReceiver (private val baseActivity: BaseActivity<*, *>,
                           private val convertErrorStringCallback: (String) -> String?
):
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent?.action.equals("SERVER_ERROR_ACTION")) {

            val errorCode = intent?.getStringExtra("SERVER_ERROR_CODE")
            Log.d("ServerError", "errorCode: ${errorCode}")

            val errorDescription = intent?.getStringExtra("SERVER_ERROR_DESCRIPTION")
            Log.d("ServerError", "errorDescription: ${errorDescription}")

            // String?.equals accepts a null code, so a broadcast without SERVER_ERROR_CODE leaves
            // all three flags false.
            val isExpiredSession = errorCode.equals("invalid_token") || errorCode.equals("invalid_grant") //token scaduto
            val isServerError = errorCode.equals("server_error")
            val isServerUnavailable = errorCode.equals("KEY_SERVER_UNAVAILABLE")

            // For example, "invalid_grant" yields the expired-session text and
            // "KEY_SERVER_UNAVAILABLE" yields the unavailability text. Any other code yields the
            // callback's result, which is null when the code itself is null.
            var errorMessage =
                if(!isExpiredSession && !isServerError && !isServerUnavailable) {errorCode?.let { convertErrorStringCallback(it) }}
                else if(isServerUnavailable) {context?.getString(R.string.server_unavailable_message)}
                else if(isExpiredSession || isServerError) {context?.getString(R.string.expired_session_message)}
                else {context?.getString(R.string.expired_session_message)}

            // A null or empty result here becomes the generic error string.
            errorMessage = if (errorMessage.isNullOrEmpty()) context?.getString(R.string.generic_error) else errorMessage //errore gen

            val dialog = ErrorDialog(
                errorMessage ?: errorDescription ?: errorCode ?: "",
                R.mipmap.ic_launcher
            ) {
                // Only the three session or server categories end in logout. Other codes leave the
                // session intact.
                if((isExpiredSession || isServerError || isServerUnavailable) && context != null){
                    //actionLogOut
                    doLogOut(baseActivity)
                }
            }
            // The dialog appears only when an OAuth auth state is stored, so users without one see
            // nothing.
            if(OAuthManager.loadAuthState(baseActivity)!= null)dialog.show(baseActivity.supportFragmentManager)
        }
    }
    companion object {
        /**
         * Clears stored tokens, auth state and flags, then opens SplashActivity. CLEAR_TOP removes
         * any activities above an existing SplashActivity, and finish closes the calling activity.
         */
        fun doLogOut(activity: BaseActivity<*, *>) {
            Utilities.deleteToken(activity)
            OAuthManager.deleteAuthState(activity)
            Utilities.deleteBluetoothToken(activity)
            Utilities.deleteShowCarousel(activity)
            Utilities.deleteVehicleOpenedOffline(activity)
            Utilities.deleteVehicleClosedOffline(activity)

            val intent = Intent(Intent(activity, SplashActivity::class.java))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
