package com.lorrinia.activities

import android.os.Looper
import com.lorrinia.extfunctions.setOnBoardingNewValue
import com.lorrinia.onboarding.OnBoardingAct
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
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(splash).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aFirstRunOpensTheOnboardingAndTheNextStartTheMainShell() {
        assertEquals(OnBoardingAct::class.java.name, next())
        setOnBoardingNewValue(true)
        assertEquals(MainBottomNavigationActivity::class.java.name, next())
    }
}
