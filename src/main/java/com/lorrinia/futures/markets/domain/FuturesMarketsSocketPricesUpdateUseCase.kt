/*
 * Runs the repository's socket price refresh on Dispatchers.IO in the caller's scope, keeping its
 * job so it can be cancelled or replaced.
 */
package com.lorrinia.futures.markets.domain

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FuturesMarketsSocketPricesUpdateUseCase @Inject constructor(
    private val repository: FuturesMarketsRepository
) {
    private var loadMarketsPricesBySocketJob: Job? = null

    fun load(scope: CoroutineScope) {
        loadPricesBySocket(scope)
    }

    fun cancelLoading() {
        loadMarketsPricesBySocketJob?.cancel()
    }

    private fun loadPricesBySocket(scope: CoroutineScope) {
        // Cancelling the earlier job first means one instance never runs two socket refreshes at
        // once.
        loadMarketsPricesBySocketJob?.cancel()
        loadMarketsPricesBySocketJob = scope.launch(Dispatchers.IO) {
            repository.refreshMarketsPricesBySocket()
        }
    }
}
