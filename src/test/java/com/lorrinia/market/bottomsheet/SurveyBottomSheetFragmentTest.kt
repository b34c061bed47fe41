/*
 * Starts the main bottom-navigation activity signed in and asks its SharedViewModel for the margin
 * survey. The activity should then show SurveyBottomSheetFragment under the tag survey. Clicking
 * start should start an activity for the survey link, close the sheet and clear isShowSurvey. The
 * token is deleted after each test.
 */
package com.lorrinia.market.bottomsheet

import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.activities.warmupWebViewIfNotInitialized
import com.lorrinia.extfunctions.deleteToken
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market_tmp.data.remote.dto.survey.SurveyType
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.startAnalytics
import com.lorrinia.testing.waitUntil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The survey the server offers after a margin close, shown by the main shell and opened in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class SurveyBottomSheetFragmentTest {

    /**
     * Each idle runs one simulated second of main-looper work.
     */
    private fun idle() = com.lorrinia.testing.idle(Duration.ofSeconds(1))

    @After
    fun loggedOut() = deleteToken()

    @Test
    fun theServersMarginSurveyIsShownAndItsStartButtonOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.server
        startAnalytics()
        // Called before the activity is built, as is the WebView warm-up below.
        MainBottomNavigationActivity.onConnectivityChanged(listOf(true, false))
        warmupWebViewIfNotInitialized(app)
        setToken(TestServer.server.token())
        val activity = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        idle()

        // what the margin page's close sheet asks once a position is closed
        activity.sharedViewModel.getCheckSurvey(SurveyType.MARGIN)
        // Polls up to ten times, one second apart.
        waitUntil(10, Duration.ofSeconds(1)) { activity.supportFragmentManager.findFragmentByTag("survey") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("survey") as SurveyBottomSheetFragment
        assertEquals("How was your margin trade?", sheet.binding.titleTextView.text.toString())
        assertTrue(activity.sharedViewModel.isShowSurvey)

        sheet.binding.startSurveyButton.performClick()
        idle()
        // nextStartedActivity is null if nothing was started, which throws here; its data holds
        // the opened link.
        val opened = shadowOf(activity).nextStartedActivity.data.toString()
        // Only the prefix and the platform suffix are checked, since the t value between them
        // varies.
        assertTrue(opened, opened.startsWith("https://exchange.example/panel/survey-inbox?t="))
        assertTrue(opened, opened.endsWith("&platform=Android"))
        assertFalse(sheet.isAdded)
        assertFalse(activity.sharedViewModel.isShowSurvey)
    }
}
