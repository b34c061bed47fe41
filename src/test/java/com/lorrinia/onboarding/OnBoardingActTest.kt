/*
 * Drives the onboarding activity through its Compose semantics tree: root finds the Compose host
 * among the activity's views, nodes flattens its tree, clickable picks a node with a click action
 * and a matching label, and click invokes that action. Every click is followed by settle, so the
 * page change or activity start it causes has landed before the next lookup.
 */
package com.lorrinia.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.isOnBoardingDone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first-run pages: paging with the arrows, then the button that ends onboarding and opens the main shell. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActTest {

    /**
     * Moves the main looper's clock on by 50 ms twenty times, one second in all, running each
     * batch of tasks as it falls due.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Depth-first, this returns the first ViewRootForTest found, whose semantics owner holds the
     * Compose nodes. It gives null when no view is one, which then makes clickable fail at its !!.
     */
    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order: the node comes first, then each child's subtree in turn, so clickable returns the
     * first match in tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The clickable node whose (merged) description or text is [label], or null when it is not shown. */
    private fun clickable(activity: OnBoardingAct, label: String): SemanticsNode? =
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) ||
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label })
        }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun thePagesTurnWithTheArrowsAndTheButtonFinishesOnboarding() {
        val activity = Robolectric.buildActivity(OnBoardingAct::class.java).setup().get()
        settle()
        // the first page offers only the way forward
        assertNull(clickable(activity, "ArrowRight"))
        // The control labelled ArrowLeft is the one that moves forward here; two presses reach the
        // last page.
        click(clickable(activity, "ArrowLeft")!!)
        click(clickable(activity, "ArrowLeft")!!)
        // the last page offers only the way back
        assertNotNull(clickable(activity, "ArrowRight"))
        assertNull(clickable(activity, "ArrowLeft"))

        assertFalse(isOnBoardingDone())
        click(clickable(activity, activity.getString(R.string.makeWallet))!!)
        assertTrue(isOnBoardingDone())
        assertEquals(MainBottomNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
