/*
 * Loads one futures market's details from the repository and publishes them as a StateFlow of
 * FuturesTradeMarketState. loadMarket cancels any earlier collection, resets the state to the
 * initial state when the symbol changes, then collects the repository flow on Dispatchers.IO and
 * maps each emitted result into a new state with a higher version. A flow exception, a null result
 * or a mapping exception produces an error state only while the current state is loading;
 * otherwise the last state is kept. cancelLoading stops the running collection without changing
 * the state.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.futures.trade.presentation.FuturesTradeMarketState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class FuturesTradeMarketUseCase @Inject constructor(
    private val repository: FuturesMarketsRepository
) {

    /**
     * Holds the single running collection, so at most one market flow writes into the shared state
     * at a time.
     */
    private var job: Job? = null

    private val _marketStateFlow = MutableStateFlow(FuturesTradeMarketState.INITIAL_MARKET_STATE)
    val marketStateFlow: StateFlow<FuturesTradeMarketState> = _marketStateFlow.asStateFlow()

    fun cancelLoading() {
        job?.cancel()
    }

    fun loadMarket(marketSymbol: String, scope: CoroutineScope) {
        // Cancelling first stops an older market's flow from overwriting the state after a switch.
        job?.cancel()
        job = scope.launch(Dispatchers.IO) {
            // Rebuilt as base + "_" + quote: base "BTC" and quote "USDT" give "BTC_USDT", and a
            // match keeps the shown data while the same market reloads.
            val oldSymbol =
                _marketStateFlow.value.base + "_" + _marketStateFlow.value.quote
            if (oldSymbol != marketSymbol) {
                _marketStateFlow.update { FuturesTradeMarketState.INITIAL_MARKET_STATE }
            }

            repository
                .marketFlow(marketSymbol)
                .catch {
                    _marketStateFlow.update {
                        if (it.isLoading) {
                            FuturesTradeMarketState.INITIAL_MARKET_STATE.copy(isError = true)
                        } else {
                            it
                        }
                    }
                }
                .collect { result ->
                    _marketStateFlow.update {
                        try {
                            // A null emission counts as a failure.
                            if (result == null) {
                                if (it.isLoading) {
                                    FuturesTradeMarketState.INITIAL_MARKET_STATE.copy(isError = true)
                                } else {
                                    it
                                }
                            } else {
                                val currencyIcon =
                                    ExtensionFunction.getIconLinkWebp(result.symbol.split("_")[0])

                                // Splitting "BTC_USDT" gives base "BTC" and quote "USDT"; a symbol
                                // without "_" throws at index 1 and falls into the catch below.
                                val baseCurrency = result.symbol.split("_")[0]
                                val quoteCurrency = result.symbol.split("_")[1]

                                // The arguments are positional and must follow the constructor's
                                // parameter order. A non-numeric changePercent reaches toPercentUI
                                // as null. The version is one more than the current stored
                                // value's.
                                FuturesTradeMarketState(
                                    false,
                                    false,
                                    currencyIcon,
                                    baseCurrency,
                                    quoteCurrency,
                                    result.nameFa,
                                    result.changePercent.toBigDecimalOrNull()
                                        .toPercentUI(),
                                    result.baseCurrencyPrecision,
                                    result.quoteCurrencyPrecision,
                                    result.pricePrecision,
                                    result.minPrice,
                                    result.maxPrice,
                                    result.minTradeAmount,
                                    result.minOrderSize,
                                    result.leverage.toFloat(),
                                    _marketStateFlow.value.version + 1,
                                    result.markPrice?.toBigDecimalOrNull()
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception while building the state is treated like a null
                            // result.
                            if (it.isLoading) {
                                FuturesTradeMarketState.INITIAL_MARKET_STATE.copy(isError = true)
                            } else {
                                it
                            }
                        }

                    }
                }
        }
    }

}
