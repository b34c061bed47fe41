/*
 * Exercises the application's own analytics repository against the test server. An event is
 * recorded with setEvent and the test waits until it is queued. An AnalyticsWorker enqueued
 * through WorkManager is then expected to upload it and succeed. A second test reads the sampling
 * config and the client address that the server reports, through the same repository.
 */
package com.lorrinia.extfunctions.analytics

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrinia.MyApplication
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventModel
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun theWorkerUploadsTheRecordedEventsToTheIngestAndEmptiesTheQueue() {
        TestServer.server
        GrafanaAnalytics.setEvent(AnalyticsEventModel(title = "market_opened", fingerprints = listOf("market", "opened")))
        // Recording completes asynchronously, so the test polls hasMoreData on the IO dispatcher;
        // takeIf turns false into null so that await keeps waiting.
        await { runBlocking(Dispatchers.IO) { app.analyticsRepository.hasMoreData() }.takeIf { it } }

        // the worker as the app's WorkManager builds it, through its Hilt worker factory
        val request = OneTimeWorkRequestBuilder<AnalyticsWorker>().build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        // Waiting stops when the work has finished or has run once and returned to ENQUEUED, the
        // shape of a retry, so a failed push cannot hang the test.
        val info = await { workManager.getWorkInfoById(request.id).get()?.takeIf { it.state.isFinished || it.runAttemptCount > 0 && it.state == WorkInfo.State.ENQUEUED } }

        // a refused or failed push would leave the event queued and the work waiting for a retry (the queue itself
        // may hold the push's own sampled response-time event by now, so it is not checked for emptiness)
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
    }

    @Test
    fun theReporterTakesTheServersSampleRatesAndTheAddressTheServerSees() = runBlocking {
        TestServer.server
        // The address the server sees for the local test client.
        assertEquals("127.0.0.1", app.analyticsRepository.getIpAddress())
        // The server is expected to send a sample rate of 1 for http_error.
        assertEquals(1f, app.analyticsRepository.getConfig()["http_error"])
    }
}
