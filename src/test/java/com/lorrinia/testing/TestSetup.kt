package com.lorrinia.testing

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrinia.extfunctions.GTMEvents
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due tasks, first moving its clock on by [step]. */
fun idle(step: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).run { if (step.isZero) idle() else idleFor(step) }

/** Idles the main looper (see [idle]) until [done] holds, for at most [seconds]; says whether it held. */
fun waitUntil(seconds: Int = 20, step: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        idle(step)
        Thread.sleep(100)
    }
    return true
}

/** Idles the main looper (see [idle]) until [check] gives a value other than null or false, and returns it; fails after [seconds]. */
fun <T : Any> await(seconds: Int = 20, step: Duration = Duration.ZERO, check: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        idle(step)
        check()?.takeIf { it != false }?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("timed out")
}

/** Starts Firebase (test options, once) and GTMEvents, which the pages' analytics calls need and nothing in the app's start sets up. */
fun startAnalytics() {
    val app = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
        app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
    )
    GTMEvents.setInit()
}
