/*
 * Updates the unit-price field of the market order form and then recomputes the fields that depend
 * on it. The new text is written into priceOfOneTargetCurrencyValue first. While the field is
 * focused, a job is launched on the main dispatcher to run updateOneTargetCurrencyPriceInput. The
 * total price is then filled in or cleared, and tax and errors are recalculated last, from the
 * model's shared state.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.viewModelScope
import com.lorrinia.common.avoidCleanField
import com.lorrinia.market.model.OrderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun MarketViewModel.applyOneTargetCurrencyPrice(
    isFocused: Boolean,
    isDirectFromPercent: Boolean,
    inputString: String,
) {
    // A focused edit on the market tab is ignored, so nothing below runs and the price stays as it
    // was.
    if (isFocused && this.currentOrderTypeActive.value.currentOrderTypeTab == OrderType.MARKET) {
        return
    }
    if (!isDirectFromPercent) {
        // Only a direct edit resets indexFocusPercent to -1; an update that came from a percent
        // choice keeps its index.
        this.indexFocusPercent.value = -1
    }
    // Cancelling the previous job leaves only the newest input's update running.
    if (this.jobPriceOfOneTargetCurrency.isActive) {
        this.jobPriceOfOneTargetCurrency.cancel()
    }
    this.priceOfOneTargetCurrencyValue.value =
        this.priceOfOneTargetCurrencyValue.value.copy(
            isFocused = isFocused,
            text =
                if (isFocused) {
                    // Focused input is cleaned by avoidCleanField and reformatted with precision
                    // 1, and empty cleaned text stays empty; unfocused input is stored unchanged.
                    if (avoidCleanField(inputString).isNotEmpty()) {
                        fixScientificNotation(
                            avoidCleanField(inputString).toDouble(),
                            precision = 1,
                        )
                    } else {
                        ""
                    }
                } else {
                    inputString
                },
        )

    if (isFocused) {
        this.jobPriceOfOneTargetCurrency =
            this.viewModelScope.launch(Dispatchers.Main) {
                updateOneTargetCurrencyPriceInput(isFocused, inputString)
            }
    }
    // The total is recomputed when both the amount and the unit price are set, or on the limit tab
    // when only the amount is set; otherwise it is cleared.
    if ((
            this.isAmountNotEmpty() &&
                this.isOnePriceNotEmpty()
        ) ||
        (
            this.currentOrderTypeActive.value.currentOrderTypeTab.name ==
                OrderType.LIMIT.name && this.isAmountNotEmpty()
        )
    ) {
        this.calculatePriceOfTotalFromOthers()
    } else {
        this.priceOfTotalTargetCurrencyValue.value =
            this.priceOfTotalTargetCurrencyValue.value.copy(
                text = "",
            )
    }
    this.calculateTax(this.isBuyTab.value)
    this.returnError.calculateError()
}
