/*
 * Queues analytics events in a local database and sends them to a remote API in batches.
 * sendDataToServer takes up to count events from dao.getAndDelete, drops those older than one
 * hour, and sends the rest at the same time on the IO dispatcher. Each failed send puts its event
 * back into the database and reports the exception to Sentry. hasMoreData lets a caller repeat
 * batches until the table is empty, while getConfig and getIpAddress pass straight through to the
 * API.
 */
package com.lorrinia.extfunctions.analytics.data

import android.util.Log
import com.lorrinia.extfunctions.analytics.GrafanaAnalytics
import com.lorrinia.extfunctions.analytics.database.AnalyticsDao
import com.lorrinia.extfunctions.analytics.database.AnalyticsEventEntity
import com.lorrinia.extfunctions.analytics.database.toApiModel
import com.lorrinia.extfunctions.analytics.domain.AnalyticsRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class AnalyticsRepositoryImpl @Inject constructor(
    private val dao: AnalyticsDao,
    private val api: AnalyticsApi
) : AnalyticsRepository {

    /**
     * An event counts as expired once its timestamp is more than one hour (3,600,000 ms) before
     * now, so an event stamped 61 minutes ago is skipped.
     */
    private fun AnalyticsEventEntity.isExpired(): Boolean {
        val diff = System.currentTimeMillis() - this.timestamp
        return diff > TimeUnit.HOURS.toMillis(1)
    }

    /**
     * Returns null on success or the caught exception on failure, re-inserting the event so a
     * later batch retries it.
     */
    private suspend fun sendEvent(event: AnalyticsEventEntity): Exception? {
        Log.d("grafana-analytics", "start sending event to server:\n${event}")
        try {
            val requestParams = event.toApiModel()
            api.sendEvent(params = requestParams)
            Log.d("grafana-analytics", "event sent to server. id: ${event.id}")
            return null
        } catch (e: Exception) {
            dao.insert(event)
            Log.d("grafana-analytics", "event re-inserted to db. id: ${event.id}")
            GrafanaAnalytics.captureSentryException(e)
            return e
        }
    }

    override suspend fun getConfig(): Map<String, Float> {
        return api.getConfig()
    }

    override suspend fun getIpAddress(): String {
        val response = api.getIpAddress()
        return response["ip"].asString
    }

    override suspend fun hasMoreData(): Boolean {
        //check if are there more data from queue.
        val rowsCount = dao.getRowsCount()
        Log.i("grafana-analytics", "current events count: $rowsCount")
        // A null row count is treated as an empty queue.
        return (rowsCount ?: 0) > 0
    }

    override suspend fun sendDataToServer(count: Int) {
        // Expired events are never re-inserted, so they are discarded here.
        val events = dao.getAndDelete(count = count) ?: emptyList()

        val validEvents = mutableListOf<AnalyticsEventEntity>()
        events.forEach { event ->
            if (!event.isExpired()) {
                validEvents.add(event)
            }
        }
        Log.i("grafana-analytics", "start sending ${validEvents.size} event to server.")

        withContext(Dispatchers.IO) {
            // sendEvent catches its own exceptions, so awaitAll always waits for every send
            // instead of cancelling on the first failure.
            val deferredJobs = validEvents.map { event -> async { sendEvent(event) } }
            val jobResults = deferredJobs.awaitAll()
            when {
                // Throws only when every send failed: three failures out of three throw, but two
                // failures and one success only log; an empty batch falls through to the else
                // branch.
                jobResults.isNotEmpty() && jobResults.all { it != null } -> {
                    //All of them have exception == has exception
                    Log.i("grafana-analytics", "all $count events failed to send to server.")
                    val mappedExceptionMessages = jobResults.map { "\n${it?.message ?: "empty"}" }
                    throw Exception("all $count events failed to send to server.$mappedExceptionMessages")
                }

                else -> {
                    //At least one of them is sent to server
                    val successCount = jobResults.count { it == null }
                    Log.i("grafana-analytics", "$successCount events sent to server.")
                }
            }
        }
    }

    override suspend fun setEvent(event: AnalyticsEventEntity) {
        dao.insert(event)
    }
}
