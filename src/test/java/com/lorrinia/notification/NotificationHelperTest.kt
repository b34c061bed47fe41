/*
 * Calls showNotification through the helper's generated factory, with a sound repository that
 * throws if used. It then reads the one posted notification from the shadow manager. The main link
 * must open as an ACTION_VIEW intent pinned to the app's package. The button's link carries no
 * package, so any matching handler, such as a browser, can take it.
 */
package com.lorrinia.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.lorrinia.extfunctions.sound_downloader.SoundDownloadRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {

    @Test
    fun aPulledNotificationIsShownAndItsLinksOpenInTheAppOrTheBrowser() {
        val app = RuntimeEnvironment.getApplication()
        // download throws, so the test fails if showing this notification asks for a sound.
        val sounds = object : SoundDownloadRepository {
            override suspend fun download(url: String) = error("pulled notifications bring no sound")
        }
        // newInstance builds the helper without a Hilt graph, taking the context and sound
        // repository directly.
        NotificationHelper_Factory.newInstance(app, sounds).showNotification(
            app, "Welcome", "Your account is verified.", "https://lorrinia.org/panel/wallet", "",
            listOf(ButtonItem("Swap", "https://exchange.example/swap")), null, "", tag = "", groupKey = ""
        )

        // This read is not polled, so the notification must be posted before showNotification
        // returns.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Welcome", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your account is verified.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://lorrinia.org/panel/wallet", open.dataString)
        assertEquals(app.packageName, open.`package`)
        val button = shown.actions.single()
        assertEquals("Swap", button.title.toString())
        val swap = shadowOf(button.actionIntent).savedIntent
        assertEquals("https://exchange.example/swap", swap.dataString)
        assertNull(swap.`package`)
    }
}
