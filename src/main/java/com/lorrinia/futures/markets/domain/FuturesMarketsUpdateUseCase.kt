/*
 * Refreshes market data through the repository on Dispatchers.IO. update starts a one-shot details
 * refresh and a looping API price refresh, each held in its own job. Calling update again cancels
 * both earlier jobs before relaunching, and cancel stops both. An exception thrown by either
 * refresh is printed and does not end its job.
 */
package com.lorrinia.futures.markets.domain

import com.lorrinia.extfunctions.MarketsUpdateUseCase
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class FuturesMarketsUpdateUseCase @Inject constructor(
    private val repository: FuturesMarketsRepository
) : MarketsUpdateUseCase {

    companion object {
        /**
         * Pause in milliseconds after each API price refresh, so 30_000L means about 30 seconds
         * between calls.
         */
        private const val MARKETS_LOAD_DELAY = 30_000L
    }

    private var loadCurrenciesDetailsJob: Job? = null
    private var loadMarketsPricesByApiJob: Job? = null

    override fun cancel() {
        loadMarketsPricesByApiJob?.cancel()
        loadCurrenciesDetailsJob?.cancel()
    }

    override fun update(scope: CoroutineScope) {
        loadDetails(scope)
        loadPricesByApi(scope)
    }

    private fun loadDetails(scope: CoroutineScope) {
        loadCurrenciesDetailsJob?.cancel()
        loadCurrenciesDetailsJob = scope.launch(Dispatchers.IO) {
            try {
                repository.refreshMarketsDetails()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadPricesByApi(scope: CoroutineScope) {
        loadMarketsPricesByApiJob?.cancel()
        // Polls market prices periodically until the job is cancelled.
        loadMarketsPricesByApiJob = scope.launch(Dispatchers.IO) {
            while (true) {
                // Checked at the start of each pass so a cancelled job stops before calling the
                // repository again, and the delay call also ends the loop once the job is
                // cancelled.
                ensureActive()
                try {
                    repository.refreshMarketsPricesByApi()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delay(MARKETS_LOAD_DELAY)
            }
        }
    }
}
