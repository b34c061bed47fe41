/*
 * Checks how the messaging service turns a push payload into a posted notification. Each test
 * starts the service with Robolectric.setupService, passes an in-memory RemoteMessage straight to
 * onMessageReceived, and reads the result through the shadow NotificationManager. Two payload
 * shapes are covered: plain title, body and deeplink data keys, and a webengage source carrying
 * JSON in message_data with rt, rm and cta.actionLink fields. The tests poll for the notification
 * instead of reading it at once, because posting may happen after onMessageReceived returns.
 */
package com.lorrinia.notification

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the app's messaging service (built by Hilt) is shown, its app link opening the main shell. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessageReceiverTest {

    @Test
    fun aDataMessageIsShownWithItsTextAndOpensItsLinkInTheMainShell() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(FirebaseMessageReceiver::class.java)
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "BTC is up")
            .addData("body", "Bitcoin rose 5% today.")
            .addData("deeplink", "https://lorrinia.org/panel/markets")
            .build()

        service.onMessageReceived(message)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { manager.allNotifications.isNotEmpty() }
        // single() also fails if one message produced more than one notification.
        val shown = manager.allNotifications.single()
        assertEquals("BTC is up", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Bitcoin rose 5% today.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow's savedIntent is the Intent wrapped in the notification's PendingIntent. It
        // must target the main shell activity and carry the deeplink unchanged as its data.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainBottomNavigationActivity::class.java.name, open.component?.className)
        assertEquals("https://lorrinia.org/panel/markets", open.dataString)
    }

    @Test
    fun aDataMessageWhoseLinkHasAQueryFlagWithoutValueIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(FirebaseMessageReceiver::class.java)
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", "BTC is up")
            .addData("body", "Bitcoin rose 5% today.")
            .addData("deeplink", "https://lorrinia.org/panel/markets?popup")
            .build()

        service.onMessageReceived(message)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { manager.allNotifications.isNotEmpty() }
        // A query flag without a value, here "?popup", must survive unchanged into the intent's
        // data.
        assertEquals("https://lorrinia.org/panel/markets?popup", shadowOf(manager.allNotifications.single().contentIntent).savedIntent.dataString)
    }

    @Test
    fun aWebEngageMessageWithoutExpandableDetailsIsShown() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(FirebaseMessageReceiver::class.java)
        // The payload has only the basic webengage fields, and the title must still come from rt.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("source", "webengage")
            .addData("message_data", """{"rt":"Fees are down","rm":"Trade today.","cta":{"actionLink":"https://lorrinia.org/panel/markets"}}""")
            .build()

        service.onMessageReceived(message)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { manager.allNotifications.isNotEmpty() }
        assertEquals("Fees are down", manager.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun aWebEngageMessageWhoseColourLacksItsHashDoesNotCrashTheApp() {
        val service = Robolectric.setupService(FirebaseMessageReceiver::class.java)
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            service.onMessageReceived(
                RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("source", "webengage")
                    .addData("message_data", """{"rt":"Fees are down","rm":"Trade today.","bckColor":"6a9658","cta":{"actionLink":"https://lorrinia.org/panel/markets"}}""")
                    .build()
            )
            // On a passing run this condition is expected to stay false, and the wait only gives a
            // crash the time to appear.
            waitUntil(3) { crashes.isNotEmpty() }
        } finally {
            // The original handler is restored even if the service throws, so later tests on this
            // thread are unaffected.
            thread.uncaughtExceptionHandler = before
        }
        // Comparing against an empty list makes a failure print the captured throwables.
        assertEquals(listOf<Throwable>(), crashes)
    }
}
