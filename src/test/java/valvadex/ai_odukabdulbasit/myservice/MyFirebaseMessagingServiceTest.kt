/*
 * Feeds hand-built FCM messages to the messaging service and inspects the shadow
 * NotificationManager. Two notification messages, marked by gcm.n.e, leave a single notification
 * with id 112. It carries the second title and body on primary_notification_channel, which is
 * named Messages. After cancelAll, a data-only message posts nothing.
 */
package valvadex.ai_odukabdulbasit.myservice

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle

import com.google.firebase.messaging.RemoteMessage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Puts each pair into the Bundle as a string extra, which is where RemoteMessage reads its
     * data and notification keys from.
     */
    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { entries.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationMessagesShowAndReplaceEachOtherDataOnlyShowsNone() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val manager = service.getSystemService(NotificationManager::class.java)
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Duyuru", "gcm.n.body" to "Birinci"))
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Duyuru 2", "gcm.n.body" to "İkinci"))

        // single() fails unless the second message replaced the first under the same id.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(shown, shadowOf(manager).getNotification(112))
        assertEquals("Duyuru 2", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("İkinci", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("primary_notification_channel", shown.channelId)
        assertEquals("Messages", manager.getNotificationChannel(shown.channelId).name)

        manager.cancelAll()
        service.onMessageReceived(message("yeni" to "veri"))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
