/*
 * Opens the futures bonus bottom sheet for a bonus state only while the activity is resumed; a
 * state that arrives at any other time is dropped, not queued. The selected bottom-navigation item
 * decides both the position flag and the context label the sheet receives.
 */
package com.lorrinia.activities

import androidx.lifecycle.Lifecycle
import com.lorrinia.R
import com.lorrinia.extfunctions.futures.bonus.BonusBottomSheetState
import com.lorrinia.extfunctions.futures.bonus.FuturesBonusesBottomSheet

internal class BonusStateCollector(private val activity: MainBottomNavigationActivity) {

    suspend fun collect(state: BonusBottomSheetState) {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val shouldOpenPosition =
                activity.bottomNavigationView.selectedItemId == R.id.futuresFragment_Bottom ||
                        activity.bottomNavigationView.selectedItemId == R.id.futuresFragment_Top
            // Example: with walletFragment selected, shouldOpenPosition is false and type is
            // "wallet"; any item outside the three listed gives "panel".
            val type = when (activity.bottomNavigationView.selectedItemId) {
                R.id.futuresFragment_Top, R.id.futuresFragment_Bottom -> "trade"
                R.id.walletFragment -> "wallet"
                else -> "panel"
            }
            val bottomSheet =
                FuturesBonusesBottomSheet.createInstance(shouldOpenPosition, state, type)
            bottomSheet.show(activity.supportFragmentManager, "futures_bonus")
        }
    }
}
