package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.DataState

/**
 * Pairs the last-trade data state with the market's price precision, for LastTradeCollector.
 */
internal fun lastTradeWithPrecision(
	lastTradeState: DataState<FuturesTradeLastTradeState>,
	marketState: FuturesTradeMarketState,
) = lastTradeState to marketState.pricePrecision
