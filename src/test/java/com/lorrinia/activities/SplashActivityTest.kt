/*
 * Checks where the splash goes next. next() marks windows visible so the splash animation can
 * play, builds the splash and polls briefly for the started activity. A first run must lead to
 * onboarding; once the onboarding flag is set, a second splash must open the main shell.
 */
package com.lorrinia.activities

import com.lorrinia.extfunctions.setOnBoardingNewValue
import com.lorrinia.onboarding.OnBoardingAct
import com.lorrinia.testing.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher: once its animation has played, the splash opens the onboarding on a first run, else the main shell. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** The screen the splash opens once its animation ends (its window shown, as on a device). */
    private fun next(): String? {
        // The property stays set for the rest of the process, so the second call just sets it
        // again.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return await(5, Duration.ofMillis(100)) { shadowOf(splash).nextStartedActivity }.component?.className
    }

    @Test
    fun aFirstRunOpensTheOnboardingAndTheNextStartTheMainShell() {
        assertEquals(OnBoardingAct::class.java.name, next())
        // Marks onboarding as done, which changes where the next splash goes.
        setOnBoardingNewValue(true)
        assertEquals(MainBottomNavigationActivity::class.java.name, next())
    }
}
