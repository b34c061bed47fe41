/*
 * Drives the app as a walkthrough rather than as assertions. start runs launch once, and runs it
 * again after marking onboarding done if the first run left it undone. launch follows the chain of
 * activities each screen starts and prints each one. For the main shell, openTabs builds a fresh
 * shell for every tab, and awaitContent polls shownViews until the tab's count settles. shownViews
 * and printTree walk the same visible views with an id or a text, so the count that awaitContent
 * waits on matches the lines that get printed.
 */
package com.lorrinia

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.isOnBoardingDone
import com.lorrinia.extfunctions.setOnBoardingNewValue
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The start command (README "Start"): starts the server stand-in, launches the manifest's launcher activity with the
 * real application, follows the screens it opens by itself, and prints what each shows (its view tree's texts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class Start {

    /**
     * Nothing is asserted; the test only fails if a launch step throws outside the runCatching
     * blocks.
     */
    @Test
    fun start() {
        // a device shows the window an activity adds; Robolectric reports it hidden unless told, and a hidden window
        // holds its views' animations (the splash's Lottie animation waits for its window to show)
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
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
        // The launcher intent comes from the manifest; if there is none, the loop body never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var hops = 0
        // hops is read before it is incremented, so the values 0 to 3 pass and at most four
        // activities are followed.
        while (intent != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup drives the activity through create, start and resume, so it is showing before
            // it is polled.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // the screen's own work (animations, loads on other threads, calls to the server) runs in real time too
            var next: Intent? = null
            // Up to 40 rounds of 100 ms of real sleep plus 500 ms of looper time: about 4 s of
            // wall time and 20 s of main-looper time per screen before giving up on a next
            // activity.
            for (i in 0 until 40) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // Takes the earliest intent this activity has started. The first one seen ends the
                // wait.
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
            }
            println("== ${type.name}")
            printTree(activity.window.decorView, "")
            if (activity is MainBottomNavigationActivity) openTabs(activity)
            // A screen that started nothing gives null here, which ends the chain.
            intent = next
        }
    }

    /**
     * Selects each bottom tab of the main shell in turn, each in a shell of its own, prints the screen it shows once its
     * view holds its content, then closes that shell (its pause, stop and destroy): a shell left open goes on running
     * its screen's frames and animations beside the next ones.
     */
    private fun openTabs(shell: MainBottomNavigationActivity) {
        val menu = shell.bottomNavigationView.menu
        // Item 0 is skipped: it is the tab the shell shows on start, which launch has already
        // printed.
        for (i in 1 until menu.size()) {
            val item = menu.getItem(i)
            val controller = Robolectric.buildActivity(MainBottomNavigationActivity::class.java)
            // Each tab is wrapped in runCatching, so a failing tab is reported and the remaining
            // tabs still run.
            val shown = runCatching {
                val tabShell = controller.setup().get()
                tabShell.bottomNavigationView.selectedItemId = item.itemId
                // single throws if no visible fragment, or more than one, sits in the host, and
                // runCatching reports that as the tab's failure.
                tabShell.supportFragmentManager.fragments.single { it.id == R.id.nav_host_fragment && !it.isHidden }
                    .also { awaitContent(it) }
            }
            println("== tab \"${item.title}\": " + shown.fold({ it.javaClass.name }, { "fails: $it" }))
            shown.getOrNull()?.view?.let { printTree(it, "  ") }
            // Closing errors are printed rather than thrown, so they cannot stop the next tab.
            runCatching { controller.pause().stop().destroy() }.onFailure { println("   closing the shell fails: $it") }
        }
    }

    /**
     * Lets [tab] build its screen, for at most a minute: its view is there, a trade screen has attached the layout it
     * inflates after it is shown (BaseMainFragment.onShow), and the views it shows have stopped coming (the same count
     * of views with an id or a text three times running: its loads from the server stand-in are in).
     */
    private fun awaitContent(tab: Fragment) {
        var last = -1
        var same = 0
        waitUntil(60, Duration.ofMillis(250)) {
            val view = tab.view
            // a trade screen starts on a loading placeholder; its binding is set once its layout is attached
            if (view == null || tab is BaseMainFragment<*> && tab.isTradeFragment && runCatching { tab.binding }.isFailure) {
                false
            } else {
                val count = shownViews(view)
                // The streak resets whenever the count changes or is zero. For example, the counts
                // 12, 30, 30, 30, 30 give a streak of 0, 0, 1, 2, 3, so the wait ends on the fifth
                // poll, after four equal readings.
                same = if (count == last && count > 0) same + 1 else 0
                last = count
                same >= 3
            }
        }
    }

    /** How many visible views of [view]'s tree have an id or a text (the lines [printTree] prints of it). */
    private fun shownViews(view: View): Int {
        // A view that is not visible hides its whole subtree, as it does in printTree.
        if (view.visibility != View.VISIBLE) return 0
        // Each view counts at most once, even when it has both an id and a text.
        val own = if (view.id != View.NO_ID || (view as? TextView)?.text?.isNotBlank() == true) 1 else 0
        return own + if (view is ViewGroup) (0 until view.childCount).sumOf { shownViews(view.getChildAt(it)) } else 0
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids that are not resource entries, such as generated ones, make the lookup throw;
        // runCatching drops the name and keeps the line.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        // Each level of the tree adds two spaces of indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
