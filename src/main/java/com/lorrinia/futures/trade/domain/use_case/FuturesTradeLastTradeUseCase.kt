/*
 * Streams the last futures trade for one market into a StateFlow of DataState and can also build a
 * short list of recent trades. Each load cancels the previous job, sets Loading and collects the
 * repository's last-trade flow until it is cancelled or fails. In recent-trades mode the list is
 * fetched once up front, and each streamed trade is then put at the front, deduplicated and capped
 * at sixteen. cancelLoading stops the job and leaves the last-trade state as it was.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.futures.trade.presentation.FuturesTradeLastTradeState
import com.lorrinia.futures.trades.domain.FuturesTradeDomainModel
import com.lorrinia.futures.trades.domain.FuturesTradesRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class FuturesTradeLastTradeUseCase @Inject constructor(
    private val repository: FuturesTradesRepository
) {
    /**
     * Holds the single running collection so the next load or cancelLoading can stop it.
     */
    private var job: Job? = null

    private val _lastTradeStateFlow: MutableStateFlow<DataState<FuturesTradeLastTradeState>> = MutableStateFlow(DataState.Loading)
    val lastTradeStateFlow = _lastTradeStateFlow.asStateFlow()
    private val _recentTradesStateFlow: MutableStateFlow<List<FuturesTradeDomainModel>> = MutableStateFlow(emptyList())
    val recentTradesStateFlow = _recentTradesStateFlow.asStateFlow()

    fun loadLastTrade(
        scope: CoroutineScope,
        marketSymbol: String
    ) = load(scope, marketSymbol, includeRecentTrades = false)

    fun loadLastTradeWithRecentTrades(
        scope: CoroutineScope,
        marketSymbol: String
    ) = load(scope, marketSymbol, includeRecentTrades = true)

    private fun load(
        coroutineScope: CoroutineScope,
        marketSymbol: String,
        includeRecentTrades: Boolean
    ) {
        // Without this cancel, an earlier market's job would keep writing its trades into the same
        // flows after a symbol switch.
        job?.cancel()
        job = coroutineScope.launch(Dispatchers.IO) {
            _lastTradeStateFlow.value = DataState.Loading
            if (includeRecentTrades) {
                // A failed recent-trades fetch leaves an empty list, and the live stream still
                // starts.
                _recentTradesStateFlow.value = runCatching {
                    repository.getRecentTrades(marketSymbol)
                }.getOrDefault(emptyList())
            }
            // An upstream error ends collection with an Error state, and nothing retries until
            // load is called again.
            repository.getLastTradeFlow(marketSymbol)
                .catch { _lastTradeStateFlow.value = DataState.Error(ErrorType.obtainErrorType(it)) }
                .collect { lastTrade ->
                    val tradeWithTimestamp = if (includeRecentTrades) {
                        // Only recent-trades mode fills in a blank created field, using the local
                        // clock.
                        lastTrade.withCreatedTimestamp()
                    } else {
                        lastTrade
                    }
                    _lastTradeStateFlow.value = DataState.Success(
                        with(FuturesTradeLastTradeState) { tradeWithTimestamp.toState() }
                    )
                    if (includeRecentTrades) {
                        // Newest first, and distinct relies on the model's equality. With sixteen
                        // entries already held, a new distinct trade pushes out the oldest.
                        _recentTradesStateFlow.value = (listOf(tradeWithTimestamp) + _recentTradesStateFlow.value)
                            .distinct()
                            .take(16)
                    }
                }
        }
    }

    private fun FuturesTradeDomainModel.withCreatedTimestamp(): FuturesTradeDomainModel {
        return if (created.isNotBlank()) {
            this
        } else {
            // Formats with milliseconds and a zone offset in the device's default time zone.
            val createdAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
                .format(Date())
            copy(created = createdAt)
        }
    }

    /**
     * Pass true to also empty the recent list, which otherwise keeps its entries.
     */
    fun cancelLoading(clearRecentTrades: Boolean = false) {
        job?.cancel()
        if (clearRecentTrades) {
            _recentTradesStateFlow.value = emptyList()
        }
    }
}
