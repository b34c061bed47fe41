/*
 * Sends a market-visit analytics event when the visited spot or margin market changes. Each trade
 * type keeps its own last-seen symbol. An on...Changed call sends the event only when the symbol
 * differs from that value or isForce is true, and stores the symbol either way. The event is built
 * on an IO coroutine in viewModelScope, and any exception from the work is reported to Sentry
 * instead of being thrown.
 */
package com.lorrinia.market

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import io.sentry.Sentry

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class MarketVisitViewModel @Inject constructor(
    private val currencyRepository: CurrencyRepository,
) :
    ViewModel() {

    private var latestVisitedMarginMarketSymbol: String? = null
    private var latestVisitedSpotMarketSymbol: String? = null

    private fun sendWebEngageEvent(tradeType: String, marketSymbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A symbol like "BTC_USDT" yields "BTC" and "USDT". A symbol without "_" makes
                // symbolParts[1] throw, which the catch below reports.
                val symbolParts = marketSymbol.split("_")
                val first = symbolParts[0]
                val second = symbolParts[1]

                val market = currencyRepository.getMarketBySymbol(marketSymbol)
                // The price is null when no market is found or its price text does not parse as a
                // number.
                val marketPrice = market?.price?.toBigDecimalOrNull()
                WebEngageEvents.marketVisitEvent(
                    tradeType,
                    first,
                    second,
                    marketPrice
                )
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    fun onMarginMarketSymbolChanged(marketSymbol: String, isForce: Boolean) {
        // The stored symbol starts as null, so the first call for each trade type always sends an
        // event.
        if (latestVisitedMarginMarketSymbol != marketSymbol || isForce) {
            sendWebEngageEvent("margin", marketSymbol)
        }
        // The symbol is stored even when no event was sent.
        latestVisitedMarginMarketSymbol = marketSymbol
    }

    fun onSpotMarketSymbolChanged(marketSymbol: String, isForce: Boolean) {
        if (latestVisitedSpotMarketSymbol != marketSymbol || isForce) {
            sendWebEngageEvent("spot", marketSymbol)
        }
        latestVisitedSpotMarketSymbol = marketSymbol
    }

}
