/*
 * Fetches whether a price is in the valid range for a buy or sell on a pair and stores the answer
 * in _isValidPriceRange. Failures only print a stack trace.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.main_class.SellOrBuy

internal suspend fun MarginViewModel.fetchMarginTradeRange(
    pairSymbol: String,
    price: String?,
    buyOrSell: SellOrBuy
) {
    try {
        val response =
            marginMarketRepository.getMarginTradeRange(pairSymbol.replace("_", ""), price, buyOrSell)
        _isValidPriceRange.value = response.validPriceRange
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
