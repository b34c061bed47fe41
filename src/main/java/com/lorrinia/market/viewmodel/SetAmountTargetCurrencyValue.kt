/*
 * Stores a new amount, recomputes the total price in one of two ways, and then re-runs the error
 * checks. When recalculate is set and the amount is not empty, the total is computed from the
 * order-book lists: totalSellList for buy and totalBuyList for sell. It is fixed to scale 2,
 * validated to precisionTotalPrice, and the average price is posted. Otherwise the total is
 * derived from the unit price when one exists, or cleared when the amount is empty.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.calcForTotalMarketBuy
import com.lorrinia.market.calcForTotalMarketSell
import java.math.BigDecimal

/*
	  this function updates the amount field and recalculates the total price
	*/
internal fun SpotViewModel.setAmountTargetCurrencyValue(isUserInput: Boolean, amount: String, recalculate: Boolean) {
    // Updates that do not come from the user reset indexFocusPercent to -1, while typing keeps it.
    if (!isUserInput)
        indexFocusPercent = -1
    // The amount is stored first so that isAmountNotEmpty checks the new value.
    _amountCurrencyValue.value = amountCurrencyValue.value?.copy(value = amount)
    if (recalculate && isAmountNotEmpty()) {
        // If the amount has no digits left after standardNumberFieldWithoutMinus, the total
        // becomes an empty string.
        _priceOfTotalCurrencyValue.value = _priceOfTotalCurrencyValue.value?.copy(
            value = if (amount.standardNumberFieldWithoutMinus().isNotEmpty()) ExtensionFunction.getValidatedNumber(
                fixScientificNotation(
                    number = if (_isBuyTab.value == true) {
                        // A null _isBuyTab counts as sell and takes the other branch.
                        calcForTotalMarketBuy(
                            baseCurrency = BigDecimal(amount.standardNumberFieldWithoutMinus()),
                            totalSellPriceSingleList = totalSellList
                        )
                    } else {
                        calcForTotalMarketSell(
                            mainCurrency = BigDecimal(amount.standardNumberFieldWithoutMinus()),
                            totalBuyPriceSingleList = totalBuyList
                        )
                    },
                    scale = 2
                ),
                precision = precisionTotalPrice,
            ) else ""
        )
        /*
		  publish the average price for the current amount
		 */
        _calcFixedPrice.postValue(calcAveragePrice())
    } else {
        if (isOnePriceNotEmpty()) calculatePriceOfTotalFromOthers()
        // When a unit price exists but the amount is empty, the total computed just above is
        // replaced with an empty value.
        if (isOnePriceNotEmpty() && !isAmountNotEmpty()) {
            _priceOfTotalCurrencyValue.value =
                _priceOfTotalCurrencyValue.value?.copy(value = "")
        }
    }
    // Errors are checked last, after every field has been updated.
    returnError.calculateError()
}
