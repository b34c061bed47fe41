/*
 * Takes marketSymbol from each FuturesTradeMarketState value and passes it to the wrapped String
 * collector.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CollectDataMarketSymbolCollector(
  private val collector: FlowCollector<String>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A value of any other type throws ClassCastException here.
    collector.emit((value as FuturesTradeMarketState).marketSymbol)
  }
}
