package com.lorrinia

import android.annotation.SuppressLint
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import ir.dorravo.attribution.AttributionData
import javax.inject.Inject

/**
 * The application: owns the Hilt singleton component (through Hilt_MyApplication) and builds workers with the
 * injected HiltWorkerFactory.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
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
