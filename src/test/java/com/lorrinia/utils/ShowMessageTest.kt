/*
 * Shows a toast through ShowMessage on a plain activity and reads the text back from the custom
 * view of the latest toast Robolectric recorded.
 */
package com.lorrinia.utils

import android.app.Activity
import android.widget.TextView
import com.lorrinia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The market pages' message toast (ShowMessage, as UtilityActivityModule provides it per activity). */
@RunWith(RobolectricTestRunner::class)
class ShowMessageTest {

    @Test
    fun aToastShowsTheMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShowMessage(activity).showToast("Order placed", R.color.error, R.drawable.ic_error)
        // The !! fails the test when the toast carries no custom view.
        val shown = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastTextView)
        assertEquals("Order placed", shown.text.toString())
    }
}
