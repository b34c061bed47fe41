/*
 * Reconfigures the margin transfer bottom sheet when the user picks a transfer direction. It first
 * resets the view model's amount and error state, then toggles which balance views are shown, and
 * finally relabels the from and to chips. MARGIN_TO_SPOT shows only the current market's credit
 * views. SPOT_TO_MARGIN shows the wallet checkboxes, currencies and other-margin balances.
 */
package com.lorrinia.market.bottomsheet

import android.view.View
import com.lorrinia.market.R
import com.lorrinia.market.margintransfer.MarketTransferDirection

internal fun MarginTransferBottomSheet.onMarketTransferDirectionChanged(
    transferDirection: MarketTransferDirection,
) {
    when (transferDirection) {
        MarketTransferDirection.MARGIN_TO_SPOT -> {
            // Clearing here keeps an amount or error entered for one direction from carrying over
            // into the other direction's layout.
            marginTransferViewModel.clearAmountInput()
            marginTransferViewModel.clearInputError()
            // Both branches set the same eleven views and only flip VISIBLE and GONE between them.
            // A view added to one branch must also be set in the other, or it keeps its previous
            // visibility after a switch.
            binding.currentMarketTextView.visibility = View.VISIBLE
            binding.AvailableCreditCurrentMarginSwitcher.visibility = View.VISIBLE
            binding.currentMarginCreditUnit.visibility = View.VISIBLE
            binding.otherMarginCreditViewSwitcher.visibility = View.GONE
            binding.otherMarginTooltip.visibility = View.GONE
            binding.marginCheckBox.visibility = View.GONE
            binding.marginCurrencyTextView.visibility = View.GONE
            binding.marginBalanceValueTextView.visibility = View.GONE
            binding.spotWalletCheckBox.visibility = View.GONE
            binding.spotCurrencyTextView.visibility = View.GONE
            binding.spotCreditViewSwitcher.visibility = View.GONE
        }

        MarketTransferDirection.SPOT_TO_MARGIN -> {
            marginTransferViewModel.clearAmountInput()
            marginTransferViewModel.clearInputError()
            binding.currentMarketTextView.visibility = View.GONE
            binding.AvailableCreditCurrentMarginSwitcher.visibility = View.GONE
            binding.currentMarginCreditUnit.visibility = View.GONE
            binding.otherMarginTooltip.visibility = View.VISIBLE
            binding.marginCheckBox.visibility = View.VISIBLE
            binding.marginCurrencyTextView.visibility = View.VISIBLE
            binding.marginBalanceValueTextView.visibility = View.VISIBLE
            binding.spotWalletCheckBox.visibility = View.VISIBLE
            binding.spotCurrencyTextView.visibility = View.VISIBLE
            binding.spotCreditViewSwitcher.visibility = View.VISIBLE
            binding.otherMarginCreditViewSwitcher.visibility = View.VISIBLE
        }
    }
    // The from chip is labelled with the chosen direction's faName, paired with the from_wallet
    // string.
    setChipSpannableText(
        getString(transferDirection.faName),
        getString(R.string.from_wallet),
        binding.fromWalletChip
    )
    // The to chip takes the other direction's faName: choosing MARGIN_TO_SPOT puts
    // SPOT_TO_MARGIN's name here, and choosing SPOT_TO_MARGIN puts MARGIN_TO_SPOT's name here.
    setChipSpannableText(
        getString(if (transferDirection == MarketTransferDirection.MARGIN_TO_SPOT) MarketTransferDirection.SPOT_TO_MARGIN.faName else MarketTransferDirection.MARGIN_TO_SPOT.faName),
        getString(R.string.to_wallet),
        binding.toWalletChip
    )
}
