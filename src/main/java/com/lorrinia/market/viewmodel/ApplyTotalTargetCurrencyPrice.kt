/*
 * Applies a new total-price input to the market order form and derives the amount from it. The
 * text is stored in priceOfTotalTargetCurrencyValue first, because the amount calculations below
 * read the stored total. When a unit price is present, the amount is computed from the other
 * fields. When calculateAmount is true, the amount is then overwritten from the input using the
 * buy or sell market formula. Tax and errors are recalculated last, after every field holds its
 * final value.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.common.avoidCleanField

private suspend fun MarketViewModel.applyTotalTargetCurrencyPrice(
    isFocused: Boolean,
    inputString: String,
    calculateAmount: Boolean,
) {
    // An unfocused update resets indexFocusPercent to -1.
    if (!isFocused) {
        this.indexFocusPercent.value = -1
    }
    this.priceOfTotalTargetCurrencyValue.value =
        this.priceOfTotalTargetCurrencyValue.value.copy(
            text = inputString,
        )
    if (this.isOnePriceNotEmpty()) {
        this.calculateAmountTargetCurrencyValueFromOthers()
    }
    // With a unit price set but the total empty, the amount is cleared rather than left at an
    // earlier value.
    if (this.isOnePriceNotEmpty() && !this.isTotalPriceNotEmpty()) {
        this.amountTargetCurrencyValue.value =
            this.amountTargetCurrencyValue.value.copy(
                text = "",
            )
    }
    // This step runs after the unit-price path, so its result replaces whatever that path wrote.
    if (calculateAmount) {
        this.amountTargetCurrencyValue.value =
            this.amountTargetCurrencyValue.value.copy(
                text =
                    try {
                        // The cleaned input is parsed as a double and passed to
                        // calcForAmountMarketBuy on the buy tab, or to calcForAmountMarketSell
                        // otherwise, and the result is formatted with precision 2.
                        if (avoidCleanField(inputString).isNotEmpty()) {
                            fixScientificNotation(
                                number =
                                    if (this.isBuyTab.value) {
                                        this.calcForAmountMarketBuy(
                                            avoidCleanField(inputString).toDouble(),
                                        )
                                    } else {
                                        this.calcForAmountMarketSell(
                                            avoidCleanField(inputString).toDouble(),
                                        )
                                    },
                                precision = 2,
                            )
                        } else {
                            val value =
                                if (this.isBuyTab.value) {
                                    this.calcForAmountMarketBuy(
                                        avoidCleanField(inputString).toDouble(),
                                    ).toString()
                                } else {
                                    this.calcForAmountMarketSell(
                                        avoidCleanField(inputString).toDouble(),
                                    ).toString()
                                }
                            if (value.isEmpty()) {
                                ""
                            } else {
                                value
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception raised while cleaning, parsing or calculating is printed
                        // and leaves the amount text empty.
                        e.printStackTrace()
                        ""
                    },
            )
    }
    // Tax is recalculated for the current buy or sell tab once the total and the amount are both
    // settled.
    this.calculateTax(this.isBuyTab.value)
    this.returnError.calculateError()
}
