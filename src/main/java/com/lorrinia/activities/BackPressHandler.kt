/*
 * Back-press callback, enabled from creation, that passes every back press to the activity's
 * handleBackPressed.
 */
package com.lorrinia.activities

import androidx.activity.OnBackPressedCallback

class BackPressHandler(
    private val activity: MainBottomNavigationActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = activity.handleBackPressed()
}
