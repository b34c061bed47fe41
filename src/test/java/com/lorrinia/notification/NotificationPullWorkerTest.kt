package com.lorrinia.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrinia.extfunctions.setToken
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pull worker, run by the app's WorkManager through its Hilt worker factory, shows the notifications the server holds. */
@RunWith(RobolectricTestRunner::class)
class NotificationPullWorkerTest {

    @Test
    fun aLoggedInRunPullsTheUsersNotificationsAndShowsThem() {
        val app = RuntimeEnvironment.getApplication()
        setToken(TestServer.server.token())
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<NotificationPullWorker>().build()
        workManager.enqueue(request)

        val end = System.currentTimeMillis() + 15_000
        while (workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Welcome" }
        assertEquals("Your account is verified.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
