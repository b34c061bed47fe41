/*
 * Sets the user token, enqueues a one-time pull on the application's WorkManager, and polls until
 * that request has finished and a notification titled Welcome is on the shadow manager. The worker
 * itself is created by the app's WorkManager configuration, not by the test.
 */
package com.lorrinia.notification

import android.app.Notification
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrinia.extfunctions.setToken
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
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
        // The token is set before enqueueing, so the pull is made as the test user.
        setToken(TestServer.server.token())
        val workManager = WorkManager.getInstance(app)
        val request = OneTimeWorkRequestBuilder<NotificationPullWorker>().build()
        workManager.enqueue(request)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A lambda, so each poll filters the notifications as they stand at that moment.
        val welcome = { manager.allNotifications.filter { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Welcome" } }
        // The pull the app enqueued at its start may be the one that finds the notification, and may finish later.
        waitUntil(15) { workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true && welcome().isNotEmpty() }
        // Checked after the wait, so a failed or cancelled finish fails here rather than in the
        // wait.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()?.state)
        // single() rejects a duplicate Welcome notification, should both pulls post one.
        val shown = welcome().single()
        assertEquals("Your account is verified.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
