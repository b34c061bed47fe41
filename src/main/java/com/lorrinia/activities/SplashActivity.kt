/*
 * Shows a splash screen with a Lottie animation and, when the animation ends, opens the next
 * screen. onCreate loads the shared preferences, restarts the animation after a short delay and
 * registers a listener. The listener's end callback calls goToNextPage, which picks onboarding,
 * the fingerprint screen or the main screen from stored flags and device fingerprint availability,
 * then closes the splash.
 */
package com.lorrinia.activities

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.R
import com.airbnb.lottie.LottieAnimationView
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.getFingerPrintState
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.isOnBoardingDone
import com.lorrinia.extfunctions.setFingerprintState
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.onboarding.OnBoardingAct
import com.lorrinia.viewmodel.FingerprintViewmodel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    val fingerprintViewmodel: FingerprintViewmodel by viewModels()

    override val isFullScreen: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_layout)
        // Runs before the animation can end, so the preference checks in goToNextPage come after
        // it.
        setSharedPreferences(getSharedPreferencesInstance(this))


        val lottieAnimation: LottieAnimationView = findViewById(R.id.animation_view)
        // The coroutine is tied to the activity lifecycle: it stops the animation, waits 200 ms,
        // replays it, then redraws the view on the next frame.
        lifecycleScope.launch {
            lottieAnimation.cancelAnimation()
            delay(200)
            lottieAnimation.playAnimation()
            lottieAnimation.post { lottieAnimation.invalidate() }

        }
        // Navigation happens only from the end callback; the other callbacks do nothing.
        lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                goToNextPage()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })


    }

    private fun goToNextPage() {
        if (!isOnBoardingDone()) {
            startActivity(Intent(this, OnBoardingAct::class.java))
        } else {
            // The fingerprint screen needs both the stored flag and the device check to be true.
            if(getFingerPrintState() && fingerprintViewmodel.getFingerprintAvailability(this).isFingerprintActivated) {
                startActivity(
                    Intent(this, FingerPrintActivity::class.java)
                )
            }else{
                // If either is false, the stored flag is reset, so later launches go straight to
                // the main screen.
                setFingerprintState(false)
                Constants.shouldMeasureTimeToSeeHome = true
                startActivity(
                    Intent(this, MainBottomNavigationActivity::class.java)
                )
            }
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


}
