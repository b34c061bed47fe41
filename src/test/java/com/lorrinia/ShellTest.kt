/*
 * Checks what the application sets up at start on Robolectric: the static context and the worker
 * factory, the logged-out state of a fresh install, the user info built with no attribution, and
 * an installation id that stays the same between reads.
 */
package com.lorrinia

import androidx.hilt.work.HiltWorkerFactory
import com.lorrinia.activities.JavascriptInterface
import com.lorrinia.extfunctions.getInstallationId
import com.lorrinia.extfunctions.isLogin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun theAppStartsWithItsComponentThePreferencesAndTheHiltWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The application publishes itself as the static context that code without a Context
        // reads.
        assertSame(app, MyApplication.context)
        // Workers are created through the Hilt worker factory, so they can receive injected
        // dependencies.
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        // token reads go through the preferences set at start; a fresh install is logged out
        assertFalse(isLogin())
    }

    @Test
    fun theAppInfoKeepsEveryAttributionSeparatorWhenNothingIsAttributed() {
        val app = RuntimeEnvironment.getApplication()
        val info = getUserInfo(app)!!
        val appName = app.getString(R.string.appName)
        assertEquals("$appName-----", info.trackerGroup)
        assertEquals("$appName-----", info.trackerGroupMetrix)
        assertEquals(306, info.appVersionNumber)
    }

    @Test
    fun theStartRecordsTheInstallationIdAndTimeOnce() {
        val id = getInstallationId()
        // A second read must return the same id rather than a new one.
        assertEquals(id, getInstallationId())
        // The device id JSON has to carry the install date that was recorded at start.
        assertNotEquals("", JSONObject(JavascriptInterface().getDeviceId()!!).getString("install_date"))
    }
}
