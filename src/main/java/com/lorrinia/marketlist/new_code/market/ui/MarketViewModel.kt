/*
 * Looks up a currency by its symbol in the repository and returns the market filter types that
 * currency offers; the view model keeps no state of its own.
 */
package com.lorrinia.marketlist.new_code.market.ui

import androidx.lifecycle.ViewModel
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MarketViewModel @Inject constructor(private val currencyRepository: CurrencyRepository) : ViewModel() {

    suspend fun getMarkets(symbol: String): List<MarketFilterType>? {
        // The result is null when the repository has no currency for the symbol, and callers must
        // invoke this from a coroutine because it suspends.
        return currencyRepository.getCurrencyBySymbol(symbol)?.toCurrencyBaseInfoModel()?.getMarkets()
    }
}
