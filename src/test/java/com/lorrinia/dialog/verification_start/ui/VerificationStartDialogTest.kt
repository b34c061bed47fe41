/*
 * Shows the verification start sheet inside the main shell with a token from the test server. The
 * test waits until the sheet's loaded group is visible and checks the number of steps listed. It
 * then presses the start button and checks that MainActivity is started with the
 * verification-status page as its url extra.
 */
package com.lorrinia.dialog.verification_start.ui

import android.view.View
import com.lorrinia.activities.MainActivity
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.setToken
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The verification start sheet in the main shell, with the trader the server stand-in gives. */
@RunWith(RobolectricTestRunner::class)
class VerificationStartDialogTest {

    @Test
    fun theSheetListsTheTradersStepsAndSendsANormalTraderToTheVerificationPage() {
        setToken(TestServer.server.token())
        // what the shell's connectivity gives on a device: the data sources call only when connected
        Constants.isInternetConnection = true
        val shell = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        // Shown directly under a tag, so the lookup below finds it by that same tag.
        VerificationStartDialog().show(shell.supportFragmentManager, "verificationStart")
        // Waits for the loaded group, not only for the view, because the steps list fills only
        // after the trader's data arrives.
        val sheet = await {
            (shell.supportFragmentManager.findFragmentByTag("verificationStart") as? VerificationStartDialog)
                ?.takeIf { it.view != null && it.binding.loadedGroup.visibility == View.VISIBLE }
        }
        // the server's trader has one base step, the personal information
        assertEquals(1, sheet.binding.list.adapter!!.itemCount)

        sheet.binding.verificationStartButton.performClick()
        // The started activity is awaited, since the click may start it asynchronously.
        val next = await { shadowOf(shell).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("https://exchange.example/panel/verification-status", next.getStringExtra("url"))
    }
}
