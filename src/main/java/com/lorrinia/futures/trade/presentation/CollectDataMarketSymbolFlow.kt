/*
 * Presents an untyped flow as a Flow<String> of market symbols; each collect call re-collects
 * source through CollectDataMarketSymbolCollector.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectDataMarketSymbolFlow(
  private val source: Flow<Any?>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(CollectDataMarketSymbolCollector(collector))
  }
}
