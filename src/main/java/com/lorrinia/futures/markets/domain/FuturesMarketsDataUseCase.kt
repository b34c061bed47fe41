/*
 * Publishes the repository's market list as a read-only state flow that starts empty. load
 * launches a coroutine on Dispatchers.Default in the caller's scope. That coroutine collects
 * marketsListFlow, maps each emitted list and replaces the whole state with the result.
 */
package com.lorrinia.futures.markets.domain

import com.lorrinia.extfunctions.MarketsDataUseCase
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.main_class.toMarketItemState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FuturesMarketsDataUseCase @Inject constructor(
    private val repository: FuturesMarketsRepository
) : MarketsDataUseCase {

    /**
     * Read-only view for observers, and writes go only through the private mutable flow below.
     */
    override val marketsStateFlow: StateFlow<List<MarketItemState>> get() = _marketsStateFlow.asStateFlow()
    private val _marketsStateFlow = MutableStateFlow<List<MarketItemState>>(emptyList())

    override fun load(scope: CoroutineScope) {
        collectMarkets(scope)
    }

    private fun collectMarkets(scope: CoroutineScope) {
        // No job is kept, so collection lasts as long as the caller's scope, and each load call
        // starts another collector.
        scope.launch(Dispatchers.Default) {
            repository.marketsListFlow()
                .catch { }
                .collect {
                    try {
                        // Every item gets the same fixed arguments, and if any mapping throws,
                        // that whole emission is skipped and the previous list stays.
                        val mapList = it.map { item -> item.toMarketItemState(null, null, null, 0, 0) }
                        _marketsStateFlow.update { mapList }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }
}
