/*
 * Shows the onboarding flow. It first passes getSharedPreferencesInstance(this) to
 * setSharedPreferences, then sets OnBoarding inside LorriniaTheme as the Compose content, so the
 * preferences are in place before any onboarding content composes.
 */
package com.lorrinia.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.lorrinia.base.BaseActivity
import com.lorrinia.designsystem.theme.LorriniaTheme
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences

class OnBoardingAct : BaseActivity() {
    @OptIn(ExperimentalPagerApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSharedPreferences(getSharedPreferencesInstance(this))
        setContent {
            LorriniaTheme {
                OnBoarding()
            }
        }
    }
}
