/*
 * Drives the writeFilePermissionDialog extension on a Robolectric host activity. Each test opens
 * the dialog, takes it from ShadowDialog's latest dialog and clicks one of its two buttons.
 * Agreeing passes that same dialog to the callback and leaves it showing, so closing it is up to
 * the callback. Disagreeing dismisses it without calling back.
 */
package com.lorrinia.extfunctions.permission

import android.app.Dialog
import com.lorrinia.extfunctions.R
import com.lorrinia.testing.SheetHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WriteFilePermissionDialogTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own set-up activity and its
     * own latest dialog.
     */
    private val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()

    @Test
    fun agreeingHandsTheOpenDialogToTheCaller() {
        val agreed = mutableListOf<Dialog>()
        activity.writeFilePermissionDialog { agreed += it }
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<android.view.View>(R.id.tvAgree).performClick()

        assertEquals(listOf(dialog), agreed)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun disagreeingClosesWithoutCallingBack() {
        var called = false
        activity.writeFilePermissionDialog { called = true }
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<android.view.View>(R.id.tvDisagree).performClick()

        assertFalse(called)
        assertFalse(dialog.isShowing)
    }
}
