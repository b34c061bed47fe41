/*
 * Stores a new unit price and then recomputes the total through calculatePriceOfTotalFromOthers
 * when an amount exists, or clears the total's price otherwise. Updates that do not come from the
 * user reset indexFocusPercent to -1, and the error checks run last.
 */
package com.lorrinia.market.viewmodel

/*
	  updates the unit price field and recalculates the total price
	*/
internal suspend fun SpotViewModel.setPriceOfUnitCurrencyValue(
    isUserInput: Boolean,
    price: String,
) {
    if (!isUserInput)
        indexFocusPercent = -1
    _priceOfUnitCurrencyValue.value =
        _priceOfUnitCurrencyValue.value?.copy(price = price)
    if ((isAmountNotEmpty() && isOnePriceNotEmpty()) || (isAmountNotEmpty())) {
        calculatePriceOfTotalFromOthers()
    } else {
        _priceOfTotalCurrencyValue.value =
            _priceOfTotalCurrencyValue.value?.copy(price = "")
    }
    returnError.calculateError()
}
