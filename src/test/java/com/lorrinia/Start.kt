package com.lorrinia

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrinia.extfunctions.isOnBoardingDone
import com.lorrinia.extfunctions.setOnBoardingNewValue
import com.lorrinia.testing.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (README "Start"): starts the server stand-in, launches the manifest's launcher activity with the
 * real application, follows the screens it opens by itself, and prints what each shows (its view tree's texts).
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        println("Server stand-in: ${TestServer.server.baseUrl()}")
        val app: Application = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        println("-- first run")
        launch(app)
        // the onboarding's last button marks it done and goes on to the main shell; the next start goes there directly
        if (!isOnBoardingDone()) {
            setOnBoardingNewValue(true)
            println("-- next start (onboarding done)")
            launch(app)
        }
    }

    private fun launch(app: Application) {
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var hops = 0
        while (intent != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // the screen's own work (animations, loads on other threads, calls to the server) runs in real time too
            var next: Intent? = null
            for (i in 0 until 40) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
            }
            println("== ${type.name}")
            printTree(activity.window.decorView, "")
            intent = next
        }
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
