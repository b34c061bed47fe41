package com.lorrinia.activities

import android.os.Looper
import com.lorrinia.UnlockAppWithoutFingerprintDialog
import com.lorrinia.extfunctions.getFingerPrintState
import com.lorrinia.extfunctions.setFingerprintState
import com.lorrinia.extfunctions.setToken
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app lock: unlocking without a fingerprint turns the lock off on the server and opens the main shell. */
@RunWith(RobolectricTestRunner::class)
class FingerPrintActivityTest {

    private fun <T : Any> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun unlockingWithoutAFingerprintDisablesTheLockAndOpensTheShell() {
        setToken(TestServer.server.token())
        setFingerprintState(true)
        val lock = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()
        lock.binding.unlockAppWithoutFingerprintButton.performClick()
        val dialog = await {
            lock.supportFragmentManager.fragments.filterIsInstance<UnlockAppWithoutFingerprintDialog>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        dialog.binding.logoutButton.performClick()

        val next = await { shadowOf(lock).nextStartedActivity }
        assertEquals(MainBottomNavigationActivity::class.java.name, next.component!!.className)
        assertTrue(lock.isFinishing)
        assertFalse(getFingerPrintState())
    }

    @Test
    fun cancellingTheDialogKeepsTheLock() {
        setFingerprintState(true)
        val lock = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()
        lock.binding.unlockAppWithoutFingerprintButton.performClick()
        val dialog = await {
            lock.supportFragmentManager.fragments.filterIsInstance<UnlockAppWithoutFingerprintDialog>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lock.supportFragmentManager.fragments.none { it is UnlockAppWithoutFingerprintDialog })
        assertFalse(lock.isFinishing)
        assertTrue(getFingerPrintState())
    }
}
