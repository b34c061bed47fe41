/*
 * Shows or hides the market layout's bonus button for each emitted bonus state, loads its animated
 * image, and sets a click listener that logs an analytics event and opens the bonus bottom sheet.
 * Each emission replaces the listener, so a click always acts on the latest state.
 */
package com.lorrinia.activities

import android.view.View
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.futures.bonus.BonusBottomSheetState
import com.lorrinia.extfunctions.futures.bonus.FuturesBonusesBottomSheet
import com.lorrinia.market.R
import kotlinx.coroutines.flow.FlowCollector

private class BonusFabCollector(
    private val fragment: TradeFragment
) : FlowCollector<BonusBottomSheetState?> {
    override suspend fun emit(value: BonusBottomSheetState?) {
        fragment.binding.inLayoutMarket.bonusFab.visibility = if (value != null) View.VISIBLE else View.GONE
        fragment.binding.inLayoutMarket.bonusGif.load(
            fragment.requireContext(),
            R.drawable.futures_bonus_gif,
        )
        fragment.binding.inLayoutMarket.bonusFab.setOnClickListener {
            onBonusFabClick(value, fragment, it)
        }
    }

    companion object {
        private fun onBonusFabClick(
            value: BonusBottomSheetState?,
            fragment: TradeFragment,
            it: View
        ) {
            // A null state means no bonus: the button is hidden and a click does nothing.
            if (value == null) {
                return
            }
            // Records the market page where the button was tapped. Page 0 is reported as futures,
            // 1 as margin, and any other index, such as 2, as spot.
            GTMEvents.setNewEvent(
                "special_margin_bonus_icon",
                arrayListOf(
                    "where" to when ((fragment.binding).inLayoutMarket.viewpager.currentItem) {
                        0 -> "futures"
                        1 -> "margin"
                        else -> "spot"
                    }
                )
            )
            FuturesBonusesBottomSheet.createInstance(
                seeDetails = true,
                bottomSheetState = value,
                "trade"
            )
                .show(
                    fragment.requireActivity().supportFragmentManager,
                    "futures_bonus"
                )
        }
    }
}
