/*
 * Feeds messages straight into the messaging service's onMessageReceived and then inspects what
 * the shadowed NotificationManager holds. The picture address points at the stub backend, so the
 * service loads the image from there. A path the stub has no file for exercises the
 * plain-notification fallback. notifications is a getter, so each read returns the manager's
 * current list of notifications.
 */
package com.mineto.wallpaper.onboarding

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.SplashActivity
import com.mineto.wallpaper.utils.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification with its picture that opens the splash. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun stop() = Host.stopServer()

    @Test
    fun messageWithPictureShowsBigPictureNotificationOpeningSplash() {
        // An address on the stub backend, which is where the service has to load the picture from.
        val picture = Host.server().url("/media/rooms/bedroom.png")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("app").addData("picture", picture).setNotification("New palettes", "Try them", null).build()
        )
        val shown = notifications.allNotifications.single()
        assertEquals("general", shown.channelId)
        assertEquals("New palettes", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Try them", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The big-picture template is recorded only when the picture was loaded and attached.
        assertEquals(Notification.BigPictureStyle::class.java.name, shown.extras.getString(Notification.EXTRA_TEMPLATE))
        // Either picture extra is accepted, since the bitmap can be stored under one or the other.
        assertNotNull(shown.extras.getParcelable<android.os.Parcelable>(Notification.EXTRA_PICTURE)
            ?: shown.extras.getParcelable<android.os.Parcelable>(Notification.EXTRA_PICTURE_ICON))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        // The picture address is also passed on to the splash as an intent extra.
        assertEquals(picture, opens.getStringExtra("picture"))
    }

    @Test
    fun dataOnlyOrPicturelessMessagesStillNotifyAndANewOneReplacesTheLast() {
        val missing = Host.server().url("/media/none.png")
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A data-only message: title and body come from the data keys, not from a notification
        // payload.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "Sale").addData("body", "Half price").build())
        val dataOnly = notifications.allNotifications.single()
        assertEquals("Sale", dataOnly.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // With no picture key, the notification has no big-picture template.
        assertEquals(null, dataOnly.extras.getString(Notification.EXTRA_TEMPLATE))

        service.onMessageReceived(
            RemoteMessage.Builder("app").addData("picture", missing).setNotification("Tips", "Read them", null).build()
        )
        // Still exactly one notification, so the second message replaced the first instead of
        // being added beside it.
        val replaced = notifications.allNotifications.single()
        assertEquals("Tips", replaced.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The address gave no picture, so the notification falls back to the plain style.
        assertEquals(null, replaced.extras.getString(Notification.EXTRA_TEMPLATE))
    }
}
