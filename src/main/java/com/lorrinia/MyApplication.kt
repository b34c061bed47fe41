/*
 * Starts the app. Once Hilt_MyApplication has filled workerFactory and analyticsRepository,
 * onCreate publishes the application context and one SharedPreferences instance to shared
 * properties and records the installation id and time. It then starts analytics, Firebase and GTM,
 * queues a one-off NotificationPullWorker and registers AppLifecycleListener.
 * workManagerConfiguration gives WorkManager the injected worker factory, so the queued worker can
 * get its dependencies.
 */
package com.lorrinia

import android.annotation.SuppressLint
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.lorrinia.notification.NotificationPullWorker
import com.google.firebase.FirebaseApp
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.analytics.GrafanaAnalytics
import com.lorrinia.extfunctions.analytics.domain.AnalyticsRepository
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setInstallTime
import com.lorrinia.extfunctions.setInstallationId
import com.lorrinia.extfunctions.sharedPreferences
import dagger.hilt.android.HiltAndroidApp
import ir.dorravo.attribution.AttributionData
import javax.inject.Inject

/**
 * The application: owns the Hilt singleton component (through Hilt_MyApplication), builds workers with the injected
 * HiltWorkerFactory, and starts at launch what the screens expect started: the shared preferences behind every token
 * and setting read, the analytics reporter and the web view warm-up on the process start (AppLifecycleListener).
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * Built anew on each read. workerFactory is lateinit, so reading this before the injection in
     * super.onCreate throws; the enqueue below comes after that injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // This must stay first: super.onCreate injects analyticsRepository, and the analytics
        // start below reads it.
        super.onCreate()
        context = this
        val preferences = getSharedPreferencesInstance(this)
        sharedPreferences = preferences
        // The same instance goes into both properties, so code reading either one sees the same
        // store.
        com.lorrinia.utils.sharedPreferences = preferences
        setInstallationId()
        setInstallTime()
        GrafanaAnalytics.initialize(this, analyticsRepository, VERSION_CODE, VERSION_NAME)
        // Firebase's own start (its init provider) may not have run yet: the default app is made from the resources
        FirebaseApp.initializeApp(this)
        GTMEvents.setInit()
        // The notifications the server holds for the user are pulled once at each start.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequestBuilder<NotificationPullWorker>().build())
        // Registered last. A new observer is first moved up to the process lifecycle's current
        // state and then follows its later changes.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(this))
    }

    /**
     * App-wide shared state. unwrapCause removes one level only: a RuntimeException wrapping an
     * IOException yields the IOException, and an exception wrapped twice yields the middle one.
     */
    companion object {
        /**
         * These fixed values are what GrafanaAnalytics receives at each start.
         */
        private const val VERSION_CODE = 306
        private const val VERSION_NAME = "7.4.5"

        /** The application, set first thing in onCreate. */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /** The attribution the SDK reported for this install, null until it reports one. */
        var globalAttributionDataMetrix: AttributionData? = null

        /** The error an exception wraps, or the exception itself when it wraps none. */
        @JvmStatic
        fun unwrapCause(throwable: Throwable): Any = throwable.cause ?: throwable
    }
}
