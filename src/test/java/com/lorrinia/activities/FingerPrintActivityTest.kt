/*
 * Drives the app-lock screen under Robolectric. Each test sets the fingerprint-lock flag, builds
 * the lock activity, clicks its unlock-without-fingerprint button and waits for the confirmation
 * dialog fragment to attach its view. Confirming should clear the lock flag, start the main shell
 * and finish the lock. Cancelling should leave the flag, the lock activity and its state
 * untouched, with the dialog removed from the fragment manager.
 */
package com.lorrinia.activities

import com.lorrinia.UnlockAppWithoutFingerprintDialog
import com.lorrinia.extfunctions.getFingerPrintState
import com.lorrinia.extfunctions.setFingerprintState
import com.lorrinia.extfunctions.setToken
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app lock: its buttons read words; unlocking without a fingerprint turns the lock off on the server and opens the main shell. */
@RunWith(RobolectricTestRunner::class)
class FingerPrintActivityTest {

    @Test
    fun unlockingWithoutAFingerprintDisablesTheLockAndOpensTheShell() {
        // The confirm path talks to the server, so a token issued by the test server is set before
        // the lock activity is built.
        setToken(TestServer.server.token())
        setFingerprintState(true)
        val lock = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()
        lock.binding.unlockAppWithoutFingerprintButton.performClick()
        // The dialog arrives through a fragment transaction, so the test polls until the fragment
        // exists and has a view; its binding is only read after that.
        val dialog = await {
            lock.supportFragmentManager.fragments.filterIsInstance<UnlockAppWithoutFingerprintDialog>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        dialog.binding.logoutButton.performClick()

        // The next screen may be started asynchronously after the confirm, so await polls until
        // Robolectric has recorded a started activity instead of reading it once.
        val next = await { shadowOf(lock).nextStartedActivity }
        assertEquals(MainBottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(lock.isFinishing)
        assertFalse(getFingerPrintState())
    }

    @Test
    fun cancellingTheDialogKeepsTheLock() {
        setFingerprintState(true)
        val lock = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()
        // The button texts are compared in order, so a resource that shows a key or an empty
        // string instead of words fails here.
        assertEquals(listOf("Authorize fingerprint", "Unlock without finger print"),
            listOf(lock.binding.fingerPrintButton, lock.binding.unlockAppWithoutFingerprintButton).map { it.text.toString() })
        lock.binding.unlockAppWithoutFingerprintButton.performClick()
        val dialog = await {
            lock.supportFragmentManager.fragments.filterIsInstance<UnlockAppWithoutFingerprintDialog>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        assertEquals(listOf("Cancel", "Logout"), listOf(dialog.binding.cancelButton, dialog.binding.logoutButton).map { it.text.toString() })
        dialog.binding.cancelButton.performClick()
        // The dismissal is posted to the main looper; idling runs it, after which the fragment
        // list must no longer hold the dialog.
        idle()
        assertTrue(lock.supportFragmentManager.fragments.none { it is UnlockAppWithoutFingerprintDialog })
        assertFalse(lock.isFinishing)
        assertTrue(getFingerPrintState())
    }
}
