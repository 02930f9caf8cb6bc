/*
 * Turns incoming push messages into a system notification that opens the main feed's home screen
 * when tapped. It also passes refreshed push tokens to any listeners registered in the shared
 * companion list. onMessageReceived drops messages that carry the "af-uinstall-tracking" data key
 * and hands the rest to handleNotificationData. That method picks the title and text, packs three
 * data fields into a deep-link PendingIntent, makes sure channel "10011" exists, posts the
 * notification and logs a received event. Listeners must be in tokenListeners before a refresh,
 * because onNewToken reaches only those present at that moment.
 */
package app.play.playform.messaging

import app.play.playform.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.analytics.EventLogger
import app.play.playform.data2.NotificationRepository
import app.ui.helpers.AppLogger
import app.play.playform.features.mainFeed.MainFeedActivity
import app.play.playform.features.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val tag: String = MyFirebaseMessagingService::class.java.name
    private val configLazy: NotificationRepository by inject()
    private val analyticsLazy: EventLogger by inject()
    companion object {
        // Shared across the process and null until other code assigns a list; while it is null,
        // refreshed tokens reach no one.
        var tokenListeners: MutableList<TokenListener>? = null
    }

    interface TokenListener{
        fun onToken(token: String)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(tag, "Message Notification Data: ${remoteMessage.data}")

        // Such messages end here, with no notification and no analytics event.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

        AppLogger.debug(tag, "onMessageReceived : $remoteMessage")
        handleNotificationData(remoteMessage.data, remoteMessage)
    }

    override fun onNewToken(token: String) {
        Log.d(tag, "Refreshed token: $token")

        tokenListeners?.onEach {
            Log.d(tag, "sendRegistrationTokenToServer($token)")
            it.onToken(token)
        }
    }

    private fun handleNotificationData(
        notificationData: Map<String, Any>,
        remoteMessage: RemoteMessage?
    ) {
        AppLogger.debug(tag, "handleNotificationData() called with: notificationData = $notificationData")
        val message = remoteMessage?.notification?.body ?: ""
        // Data fields win over the notification payload: data "message" beats the notification
        // body, and when both are absent the text is empty. For example, data {"title":"Hi"} with
        // notification title "News" and body "Read" shows "Hi" with "Read".
        val notifyMsg = notificationData["message"] as String?
        val msg = notifyMsg ?: message
        // When there is neither a data title nor a notification title, the app_name string is
        // used.
        val title1 = remoteMessage?.notification?.title ?: getString(R.string.app_name)
        val title = notificationData["title"] as String?
        var notificationTitle = title1
        if (title != null) {
            notificationTitle = title
        }
        val notificationType = notificationData["notification_type"] as String? ?: ""
        val linkableId = notificationData["linkable_id"] as String? ?: ""
        val linkableType = notificationData["linkable_type"] as String? ?: ""
        // This intent is never started; only its extras travel on as deep-link arguments, so
        // missing fields arrive as empty strings.
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("notification_type_name", notificationType)
        intent.putExtra("linkable_id", linkableId)
        intent.putExtra("linkable_type", linkableType)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        // Tapping opens MainFeedActivity at nav_home of main_nav_graph, with the three extras as
        // destination arguments.
        val builder = NavDeepLinkBuilder(this).setComponentName(MainFeedActivity::class.java)
            .setGraph(R.navigation.main_nav_graph)
            .setDestination(R.id.nav_home)
            .setArguments(intent.extras)

        val pendingIntent = builder.createPendingIntent()

        try {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26; once the channel has been created,
            // later messages leave it as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                notificationManager.getNotificationChannel("10011") == null
            ) {
                val internalChannel =
                    NotificationChannel(
                        "10011",
                        "Trainly",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                internalChannel.setSound(
                    null, AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                internalChannel.setShowBadge(true)
                internalChannel.enableLights(true)
                internalChannel.enableVibration(true)
                // Vibration pattern: no delay, then 1000 ms on and 1000 ms off.
                internalChannel.vibrationPattern = longArrayOf(
                    0,
                    1000,
                    1000,
                )
                notificationManager.createNotificationChannel(
                    internalChannel
                )
            }

            // The fixed id 0 means each new push replaces the notification shown before it instead
            // of stacking.
            notificationManager.notify(
                0,
                NotificationCompat.Builder(this, "10011")
                    .setContentTitle(notificationTitle)
                    .setContentText(msg)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setSmallIcon(R.drawable.app_icon_dev_peta_sma_play_v)
                    .setGroup("GROUP")
                    .setSound(null)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build()
            )
        } catch (e: Exception) {
        }
        // Runs even when posting the notification threw, because the catch above swallows the
        // exception.
        analyticsLazy.logEventWithParamsVarargs("Push_Notification_received")
    }
}
