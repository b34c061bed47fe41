/*
 * Collects analytics events, stamps each with device, app, session and global-tag data, stores
 * them through the repository and uploads them while the app is in the foreground. Background
 * coroutines refresh config, IP, database size and pending uploads, and they share the foreground
 * flag, session id, ip and globalTags with event conversion. initialize must run before setEvent,
 * because repo, versionCode and versionName have no value until then. When the process stops, the
 * upload is handed to a WorkManager job. Exceptions are filtered and sampled before they reach
 * Sentry.
 */
package com.lorrinia.extfunctions.analytics

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.getInstallationId
import com.lorrinia.extfunctions.getTraderIdHash
import com.lorrinia.extfunctions.setGrafanaAnalyticsSampleRate
import com.lorrinia.extfunctions.analytics.database.AnalyticsEventEntity
import com.lorrinia.extfunctions.analytics.domain.AnalyticsEventModel
import com.lorrinia.extfunctions.analytics.domain.AnalyticsRepository
import io.sentry.Sentry
import io.sentry.SentryEvent
import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.properties.Delegates
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Report analytical data to Grafana
 */
object GrafanaAnalytics {
    const val GRAFANA_TAG = "grafana-analytics"
    /**
     * This is read when each event is converted, so reassigning it changes only events converted
     * afterwards.
     */
    var traderHashId = getTraderIdHash()

    private val installationId = getInstallationId()
    /**
     * Reading this before initialize throws IllegalStateException, as does reading the lateinit
     * repo or versionName.
     */
    private var versionCode: Int by Delegates.notNull()
    private lateinit var versionName: String
    private val androidVersion = Build.VERSION.SDK_INT
    /**
     * Stays null until the first successful lookup in getIpAddress, so earlier events carry a null
     * ip.
     */
    var ip: String? = null
    private val sessionGeneralId = UUID.randomUUID().toString()
    /**
     * Gets a new UUID on every process onStart and is cleared on onStop, while sessionGeneralId
     * stays fixed for the life of the process.
     */
    private var sessionId: String? = null
    private val device = Build.MODEL
    private lateinit var repo: AnalyticsRepository
    /**
     * Set by the lifecycle observer; each background loop ends for good once it reads false.
     */
    private var isAppInForeground = false

    /**
     * Tags added to every event.
     */
    private val globalTags = mutableMapOf<String, String>()


    /**
     * Coroutine cancellation and unknown-host errors are dropped. Other IOExceptions are sent at a
     * 0.000001 rate, HttpExceptions at 0.001, and everything else is always sent.
     */
    fun captureSentryException(throwable: Throwable, extraTags:Map<String,String> = emptyMap()) {

        if (throwable is CancellationException) {
            return
        }
        // UnknownHostException is a subclass of IOException, so this check must stay before the
        // IOException branch or it would be sampled instead of dropped.
        if (throwable is UnknownHostException) {
            return
        }
        if (throwable is IOException) {
            if (with(ExtensionFunction) { Random.nextBoolean(0.000001) }) {
                captureSentryExceptionActual(throwable, extraTags)
            }
            return
        }
        if (throwable is HttpException) {
            if (with(ExtensionFunction) { Random.nextBoolean(0.001) }) {
                captureSentryExceptionActual(throwable, extraTags)
            }
            return
        }
        captureSentryExceptionActual(throwable, extraTags)
    }

    /**
     * Marks every event with GRAFANA_TAG set to "true". An extraTags entry with the same key would
     * overwrite it, because it is set later.
     */
    private fun captureSentryExceptionActual(e: Throwable, extraTags: Map<String, String>) {
        val sentryEvent = SentryEvent(e)
        sentryEvent.setTag(GRAFANA_TAG, true.toString())
        extraTags.forEach { tag ->
            sentryEvent.setTag(tag.key, tag.value)
        }
        Sentry.captureEvent(sentryEvent)
    }

    /**
     * Runs once only. The 3 s delay gives onStart time to set the foreground flag, and if the app
     * is offline or in the background the config is never fetched.
     */
    private fun getConfig(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                delay(3000)
                if (!with(ExtensionFunction) { context.isNetworkAvailable() }) return@launch
                if (!isAppInForeground) {
                    return@launch
                }
                val configs = repo.getConfig()
                configs.forEach { config ->
                    setGrafanaAnalyticsSampleRate(config.key, config.value)
                }
            } catch (e: Exception) {
                Log.i(GRAFANA_TAG, "getConfig failure.\n$e")
                captureSentryException(e)
            }
        }
    }


    private fun getIpAddress(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            delay(3000)
            // Refreshes every 60 s. Only initialize starts this loop, so once it exits for lack of
            // network or foreground it does not resume.
            while (true) {
                try {
                    if (!with(ExtensionFunction) { context.isNetworkAvailable() }) return@launch
                    if (!isAppInForeground) {
                        return@launch
                    }
                    val ip = repo.getIpAddress()
                    this@GrafanaAnalytics.ip = ip
                } catch (e: Exception) {
                    Log.i(GRAFANA_TAG, "getIpAddress failure.\n$e")
                    captureSentryException(e)
                }
                delay(60000)
            }
        }
    }

    private fun getRoomDatabaseSize(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                try {
                    // Swaps "files" for "databases", for example /data/user/0/pkg/files becomes
                    // /data/user/0/pkg/databases.
                    val dbFolderPath = context.filesDir.absolutePath.replace("files", "databases")
                    val dbFile = File("$dbFolderPath/analytics")
                    if (!dbFile.exists()) return@launch
                    // Integer division truncates, so a 1500-byte file reports 1. Stored as a
                    // global tag, the value rides on every event converted after it.
                    val fileSizeKB = dbFile.length() / 1024
                    GrafanaAnalytics.setTag("db_size_kb", fileSizeKB.toString())
                } catch (e: Exception) {
                    captureSentryException(e)
                }
                delay(60000)
            }
        }
    }
    private fun sendDataPeriodically(
        context: Context
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Waits 5 s before the first pass so the foreground flag can be set first.
            delay(5000)
            while (true) {
                Log.i(GRAFANA_TAG, "sendDataPeriodically started.")
                try {
                    if (!isAppInForeground) {
                        Log.i(
                            GRAFANA_TAG,
                            "sendDataPeriodically failure. app not in foreground."
                        )
                        return@launch
                    }
                    if (!with(ExtensionFunction) { context.isNetworkAvailable() }) {
                        Log.i(GRAFANA_TAG, "sendDataPeriodically failure. no internet.")
                        return@launch
                    }
                    // Drains stored events in batches of 10. An exception mid-drain leaves the
                    // rest for the next pass 60 s later.
                    while (repo.hasMoreData()) {
                        repo.sendDataToServer(10)
                    }
                    Log.i(GRAFANA_TAG, "sendDataPeriodically success.")
                } catch (e: Exception) {
                    Log.i(GRAFANA_TAG, "sendDataPeriodically failure.\n$e")
                    captureSentryException(e)
                }
                delay(60000)
            }

        }
    }

    /**
     * Map plus lets globalTags win on duplicate keys. Fingerprints ["a","b"] become "a_b".
     */
    private fun AnalyticsEventModel.toEntity() = AnalyticsEventEntity(
        title = this.title,
        fingerprint = this.fingerprints.joinToString("_"),
        message = this.message,
        tags = this.tags + globalTags,
        level = this.level,
        timestamp = this.timestamp,
        traderHashId = traderHashId,
        installationId = installationId,
        versionCode = versionCode,
        versionName = versionName,
        androidVersion = androidVersion,
        ip = ip,
        device = device,
        sessionGeneralId = sessionGeneralId,
        sessionId = sessionId
    )

    /**
     * True only when the key has been set through setTag.
     */
    fun hasTag(key: String): Boolean {
        return globalTags[key] != null
    }

    fun initialize(
        context: Context,
        repository: AnalyticsRepository,
        versionCode: Int,
        versionName:String
    ) {
        repo = repository
        this.versionCode = versionCode
        this.versionName = versionName
        Log.i(GRAFANA_TAG, "initialize")
        // With ExistingWorkPolicy.KEEP, repeated stops do not queue a second "grafana_analytics"
        // job while one is pending. The job waits for a connected network.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                sessionId = UUID.randomUUID().toString()
                isAppInForeground = true
            }

            override fun onStop(owner: LifecycleOwner) {
                sessionId = null
                isAppInForeground = false
                Log.i(GRAFANA_TAG, "on app stop. enqueue work.")
                val workRequestConstraints = Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                ).build()
                val workRequest = OneTimeWorkRequestBuilder<AnalyticsWorker>()
                    .setConstraints(workRequestConstraints).build()
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "grafana_analytics", ExistingWorkPolicy.KEEP,
                    workRequest
                )
            }
        })
        // The loops start right after the observer is registered, and their initial delays let
        // onStart set the foreground flag first.
        getConfig(context)
        getIpAddress(context)
        getRoomDatabaseSize(context)
        sendDataPeriodically(context)
    }

    /**
     * Fire-and-forget. toEntity runs inside the IO coroutine, so tags, ip and session are captured
     * when it runs, not when this is called.
     */
    fun setEvent(event: AnalyticsEventModel) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                Log.d(GRAFANA_TAG, "send event:\n$event")
                repo.setEvent(event.toEntity())
            } catch (e: Exception) {
                Log.i(GRAFANA_TAG, "exception in sending event\n$e")
                captureSentryException(e)
            }
        }
    }

    fun setTag(
        key: String,
        value: String,
    ) {
        // Overwrites any earlier value for the key, and only events converted afterwards see it.
        globalTags[key] = value
    }
}
