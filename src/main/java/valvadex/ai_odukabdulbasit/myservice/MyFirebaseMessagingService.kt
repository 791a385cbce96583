/*
 * Receives Firebase Cloud Messaging messages and, for those that carry a notification payload,
 * posts a local notification with that title and body. showNotification creates the channel before
 * it builds and posts, because on Android 8.0 and above a notification needs an existing channel
 * to be shown. Every notification uses the same ID, so each new one replaces the one still shown.
 */
package valvadex.ai_odukabdulbasit.myservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import valvadex.ai_odukabdulbasit.yasinsuresi.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private lateinit var notificationManager : NotificationManager
    /**
     * A fixed ID means notify() replaces the previous notification instead of adding another.
     */
    private val NOTIFICATION_ID = 112
    private val PRIMARY_CHANNEL_ID = "primary_notification_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Data-only messages have no notification part and post nothing.
        if(remoteMessage.notification != null){
            // A missing title or body is shown as an empty string.
            showNotification(remoteMessage.notification?.title ?: "", remoteMessage.notification?.body ?: "")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    fun showNotification(title:String, text:String){

        // This runs on every notification; calling it again with the same channel ID does not
        // create a second channel.
        createNotificationChannel()

        val notificationBuilder = NotificationCompat.Builder(this, PRIMARY_CHANNEL_ID)
            .setSmallIcon(R.drawable.unnamed)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)


        // This local manager shadows the field set in createNotificationChannel.
        val notificationManager =  NotificationManagerCompat.from(this)
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())


    }
    fun createNotificationChannel() {

        // The lateinit field is assigned here, so it is only usable after this method has run.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8.0 (O); older versions use the builder's priority
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and above the channel's high importance governs how the notification
            // is shown, not the builder's default priority.
            val notificationChannel = NotificationChannel(
                    PRIMARY_CHANNEL_ID,
                    "Messages",
                    NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.enableLights(true)
            notificationChannel.setLightColor(Color.RED)
            notificationChannel.enableVibration(true)
            notificationChannel.description = "Messages Notification"

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }




}
