/*
 * Receives push messages, picks the screen that a tap on the resulting notification opens, and
 * shows that notification; it also passes refreshed push tokens on. onMessageReceived first builds
 * an optional target intent from the data payload. One of three known notification keys goes
 * through PushNotificationsUtils.createIntent. Otherwise, when notifications history is enabled
 * and a category is present, a WebViewActivity intent carries the id and category. Only a message
 * with a notification payload is then displayed, with the intent attached when one was built.
 */
package com.lorsalia.nm.carsharing.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("NotificationService", "From: ${remoteMessage.from}")

        var intentToSet: Intent? = null
        //controllo se la notifica contiene l'id della notifica e la sua chiave o categoria
        if (!remoteMessage.data["notificationId"].isNullOrEmpty()) {
            // The key check is tried before the category branch. When neither matches, intentToSet
            // stays null and the shown notification opens nothing on tap.
            when {
                (!remoteMessage.data["notificationKey"].isNullOrEmpty() &&
                        (remoteMessage.data["notificationKey"] == "assegnazione.veicolo" ||
                                remoteMessage.data["notificationKey"] == "problemi.assegnazione" ||
                                remoteMessage.data["notificationKey"] == "pre.pickup.warning")) -> {
                    intentToSet = PushNotificationsUtils.createIntent(
                        applicationContext,
                        remoteMessage.data["notificationKey"]!!,
                        remoteMessage.data["notificationId"],
                        (application as LorsaLiaApplication).footerMenuItems
                    )
                }
                (application as LorsaLiaApplication).showNotificationsHistory && !remoteMessage.data["category"].isNullOrEmpty() -> {
                    intentToSet = notificationsWebViewIntent(
                        Notification(
                            remoteMessage.data["notificationId"],
                            remoteMessage.data["category"]
                        )
                    )
                }
            }
        }

        // A data-only message may build an intent but displays nothing.
        if (remoteMessage.notification != null) {
            val notification = remoteMessage.notification!!
            val notificationBody = notification.body
            val notificationTitle = notification.title

            var pendingIntent: PendingIntent? = null
            if (intentToSet != null) {
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
                // message, replacing its extras with those of the latest intent.
                pendingIntent = PendingIntent
                    .getActivity(
                        applicationContext,
                        0,
                        intentToSet,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
            }

            val notificationBuilder = NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(NotificationCompat.BigTextStyle())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setAutoCancel(true)

            pendingIntent?.also { notificationBuilder.setContentIntent(it) }

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                // A fixed id of 0 means each new notification replaces the one already shown.
                notify(0, notificationBuilder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d("NotificationService", "NewToken Notifiche")
        super.onNewToken(token)
        // Hands the new token to PushNotificationsUtils.saveToken along with the application
        // context.
        PushNotificationsUtils.saveToken(applicationContext, token)
    }

    private fun notificationsWebViewIntent(notification: Notification): Intent {
        return Intent(this, WebViewActivity::class.java).apply {
            putExtra("notificationId", notification.notificationId)
            putExtra("category", notification.category)
            // FLAG_ACTIVITY_NEW_TASK lets the activity be started from this service, which is not
            // itself an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
