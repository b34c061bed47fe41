/*
 * Observes a lifecycle and, on every start event, passes the context given at construction to
 * warmupWebViewIfNotInitialized.
 */
package com.lorrinia

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrinia.activities.warmupWebViewIfNotInitialized

class AppLifecycleListener(private val appContext: Context) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        warmupWebViewIfNotInitialized(appContext)
    }
}
