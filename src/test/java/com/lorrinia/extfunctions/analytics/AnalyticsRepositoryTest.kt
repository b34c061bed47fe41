/*
 * Runs AnalyticsRepositoryImpl over an in-memory Room database and a fake ingest API to check how
 * queued events are uploaded. Events are stored with setEvent. sendDataToServer is then called
 * with a count of 10, and hasMoreData reports whether anything is still queued. Each test gets a
 * fresh database, which is closed afterwards, so the queues never share rows.
 */
package com.lorrinia.extfunctions.analytics

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.lorrinia.extfunctions.analytics.data.AnalyticsApi
import com.lorrinia.extfunctions.analytics.data.AnalyticsEventApiModel
import com.lorrinia.extfunctions.analytics.data.AnalyticsRepositoryImpl
import com.lorrinia.extfunctions.analytics.database.AnalyticsDatabase
import com.lorrinia.extfunctions.analytics.database.AnalyticsEventEntity
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventLevel
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsRepositoryTest {

    /** The ingest endpoint as seen by the repository: records what is pushed, or fails. */
    private class Ingest(val fail: Boolean) : AnalyticsApi {
        /**
         * Keeps every pushed model in order so the tests can check titles and tags.
         */
        val pushed = mutableListOf<AnalyticsEventApiModel>()
        override suspend fun sendEvent(params: AnalyticsEventApiModel) {
            // The throw happens before recording, so a failed send leaves pushed empty.
            if (fail) throw IOException("unreachable")
            pushed += params
        }
        /**
         * The config and IP lookups are not used here and return empty values.
         */
        override suspend fun getConfig(): Map<String, Float> = emptyMap()
        override suspend fun getIpAddress() = JsonObject()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: AnalyticsDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the runBlocking tests call the DAO on the test thread, which
        // Room would otherwise reject.
        db = Room.inMemoryDatabaseBuilder(app, AnalyticsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * The title also serves as the fingerprint; age moves the timestamp back by that many
     * milliseconds, so age 0 means now.
     */
    private fun event(title: String, age: Long = 0) = AnalyticsEventEntity(
        title = title, fingerprint = title, message = "", tags = mapOf("screen" to "home"),
        level = AnalyticsEventLevel.INFO, timestamp = System.currentTimeMillis() - age,
        traderHashId = null, installationId = "i", versionCode = 1, versionName = "1", androidVersion = 35,
        ip = null, device = "robolectric", sessionGeneralId = "s", sessionId = null
    )

    @Test
    fun storedEventsAreSentAndLeaveTheQueue() = runBlocking {
        val ingest = Ingest(fail = false)
        val repo = AnalyticsRepositoryImpl(db.dao(), ingest)
        repo.setEvent(event("opened"))
        // Two hours old: the assertion below expects this event to be dropped rather than pushed.
        repo.setEvent(event("stale", age = TimeUnit.HOURS.toMillis(2)))

        // Loops until the queue is empty, so the test does not depend on how many events one call
        // sends.
        while (repo.hasMoreData()) repo.sendDataToServer(10)

        assertEquals(listOf("opened"), ingest.pushed.map { it.title })
        // single also asserts that exactly one event was pushed, and the tags map must survive the
        // conversion to the API model.
        assertEquals(mapOf("screen" to "home"), ingest.pushed.single().tags)
    }

    @Test
    fun aFailedSendKeepsTheEventForTheNextRun() = runBlocking {
        val repo = AnalyticsRepositoryImpl(db.dao(), Ingest(fail = true))
        repo.setEvent(event("opened"))

        // The IOException propagates out of sendDataToServer and is captured here instead of
        // failing the test.
        val failure = runCatching { repo.sendDataToServer(10) }.exceptionOrNull()

        assertTrue(failure != null)
        assertTrue(repo.hasMoreData())
        // Reads the DAO directly to confirm the row is still stored, not just reported as present.
        assertFalse(db.dao().get(10).isNullOrEmpty())
    }
}
