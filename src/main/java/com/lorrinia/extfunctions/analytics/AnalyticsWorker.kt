/*
 * A WorkManager job. WorkManager supplies the context and parameters, and injection supplies the
 * repository. doWork drains the stored events, then reports success, or on any exception reports
 * the exception and asks to be run again.
 */
package com.lorrinia.extfunctions.analytics

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorrinia.extfunctions.analytics.domain.AnalyticsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Sends the stored analytics events once the app is in the background (GrafanaAnalytics enqueues
 * it on stop), in batches of 10 until none is left; a failure is retried by WorkManager.
 */
@HiltWorker
class AnalyticsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: AnalyticsRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = try {
        // The check comes before each send, so an empty store succeeds without any network call.
        while (repository.hasMoreData()) {
            repository.sendDataToServer(10)
        }
        Result.success()
    } catch (e: Exception) {
        GrafanaAnalytics.captureSentryException(e)
        Result.retry()
    }
}
