/*
 * Decides which market a details screen shows (spot, isolated margin or futures) and streams live
 * futures data for it. Each selection call resolves a symbol through the spot currency repository
 * and the futures existence check, then publishes a MarketDetailsState. All selections share one
 * cancellable job, so only the most recent request writes state. Futures market and trade data are
 * loaded separately through loadFuturesData and halted with pauseFuturesData or stopFuturesData.
 * Refresh events re-publish the current state on a shared flow.
 */
package com.lorrinia.activities.market_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.extfunctions.futures.trade.domain.use_case.FuturesTradeCheckMarketExistenceUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeLastTradeUseCase
import com.lorrinia.futures.trade.presentation.FuturesTradeLastTradeState
import com.lorrinia.futures.trades.domain.FuturesTradeDomainModel
import com.lorrinia.market_tmp.domain.entities.chart.ChartPriceSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MarketDetailsViewModel @Inject internal constructor(
    private val currencyRepository: CurrencyRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository,
    private val futuresTradeCheckMarketExistenceUseCase: FuturesTradeCheckMarketExistenceUseCase,
    private val futuresTradeLastTradeUseCase: FuturesTradeLastTradeUseCase
) : ViewModel() {

    /**
     * Stays null until the first resolution finishes; initialize treats null as not yet
     * initialized.
     */
    private val _state = MutableStateFlow<MarketDetailsState?>(null)
    val state: StateFlow<MarketDetailsState?> = _state.asStateFlow()

    /**
     * Has no replay, so a refresh emitted while nothing is collecting is dropped.
     */
    private val _refreshRequests = MutableSharedFlow<MarketDetailsState>()
    val refreshRequests: SharedFlow<MarketDetailsState> = _refreshRequests.asSharedFlow()

    private val _futuresMarket = MutableStateFlow<Market?>(null)
    val futuresMarket: StateFlow<Market?> = _futuresMarket.asStateFlow()

    private val _priceSource = MutableStateFlow(ChartPriceSource.LAST_PRICE)
    val priceSource: StateFlow<ChartPriceSource> = _priceSource.asStateFlow()

    private var futuresMarketJob: Job? = null

    /**
     * Shared by initialize and every select call; cancelling it first stops a slower, older lookup
     * from overwriting a newer choice.
     */
    private var selectionJob: Job? = null

    val futuresLastTradeState: StateFlow<DataState<FuturesTradeLastTradeState>> =
        futuresTradeLastTradeUseCase.lastTradeStateFlow

    val futuresRecentTrades: StateFlow<List<FuturesTradeDomainModel>> =
        futuresTradeLastTradeUseCase.recentTradesStateFlow

    fun initialize(symbol: String, requestedMarketType: MarketType) {
        // Only a published state blocks this, so a repeat call before the first resolution
        // finishes cancels that resolution and starts again.
        if (_state.value != null) return

        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            _state.value = resolveInitial(symbol, requestedMarketType)
        }
    }

    fun onEvent(event: MarketDetailsUIEvent) {
        when (event) {
            MarketDetailsUIEvent.RefreshRequested -> {
                // Refresh is ignored until some state has been resolved.
                val currentState = _state.value ?: return
                viewModelScope.launch {
                    _refreshRequests.emit(currentState)
                }
            }
        }
    }

    fun selectSpot(symbol: String) {
        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            _state.value = resolveMarketState(symbol, MarketType.SPOT)
        }
    }

    fun selectMargin(symbol: String) {
        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            _state.value = resolveMarketState(symbol, MarketType.ISOLATED_MARGIN)
        }
    }

    fun selectFutures(
        futuresSymbol: String,
        fallbackSpotSymbol: String?
    ) {
        selectionJob?.cancel()
        selectionJob = viewModelScope.launch {
            // A null result (no futures market and no fallback symbol) leaves the current state
            // untouched.
            _state.value = resolveFuturesSelection(futuresSymbol, fallbackSpotSymbol)
                ?: return@launch
        }
    }

    fun loadFuturesData(symbol: String) {
        futuresMarketJob?.cancel()
        // Cleared before collecting so the previous symbol's market is not shown while the new one
        // loads.
        _futuresMarket.value = null
        futuresMarketJob = viewModelScope.launch(Dispatchers.IO) {
            // On an error the value is reset to null and collection ends until loadFuturesData is
            // called again.
            futuresMarketsRepository.marketFlow(symbol)
                .catch { _futuresMarket.value = null }
                .collect { _futuresMarket.value = it }
        }
        // The use case runs in viewModelScope, not in futuresMarketJob, so cancelling that job
        // alone does not stop it; pause and stop also call cancelLoading.
        futuresTradeLastTradeUseCase.loadLastTradeWithRecentTrades(viewModelScope, symbol)
    }

    /**
     * Unlike stopFuturesData, this keeps the last market value and calls cancelLoading without the
     * true flag.
     */
    fun pauseFuturesData() {
        futuresMarketJob?.cancel()
        futuresTradeLastTradeUseCase.cancelLoading()
    }

    fun stopFuturesData() {
        futuresMarketJob?.cancel()
        _futuresMarket.value = null
        futuresTradeLastTradeUseCase.cancelLoading(true)
    }

    fun selectPriceSource(source: ChartPriceSource) {
        if (_priceSource.value == source) return
        _priceSource.value = source
    }

    private suspend fun resolveInitial(
        symbol: String,
        requestedMarketType: MarketType
    ): MarketDetailsState {
        if (requestedMarketType != MarketType.FUTURES) {
            return resolveMarketState(symbol, requestedMarketType)
        }

        // The same symbol is passed as fallback, so a symbol with no futures market opens as spot.
        return resolveFuturesSelection(symbol, fallbackSpotSymbol = symbol)
            ?: MarketDetailsState(
                symbol = symbol,
                source = MarketDetailsSource.SPOT,
                marketType = MarketType.SPOT
            )
    }

    private suspend fun resolveMarketState(
        symbol: String,
        requestedMarketType: MarketType
    ): MarketDetailsState {
        // Spot is checked first and keeps the requested type. For example, a margin request for a
        // symbol that is absent from spot but present in futures resolves to FUTURES. If the
        // symbol is in neither, it falls through to SPOT with the requested type.
        return if (currencyRepository.getMarketBySymbol(symbol) != null) {
            MarketDetailsState(
                symbol = symbol,
                source = MarketDetailsSource.SPOT,
                marketType = requestedMarketType
            )
        } else if (futuresTradeCheckMarketExistenceUseCase.doesMarketExist(symbol)) {
            MarketDetailsState(
                symbol = symbol,
                source = MarketDetailsSource.FUTURES,
                marketType = MarketType.FUTURES
            )
        } else {
            MarketDetailsState(
                symbol = symbol,
                source = MarketDetailsSource.SPOT,
                marketType = requestedMarketType
            )
        }
    }

    private suspend fun resolveFuturesSelection(
        futuresSymbol: String,
        fallbackSpotSymbol: String?
    ): MarketDetailsState? {
        // A futures hit always wins. Otherwise the result is the fallback shown as spot, or null
        // when no fallback is given.
        return if (futuresTradeCheckMarketExistenceUseCase.doesMarketExist(futuresSymbol)) {
            MarketDetailsState(
                symbol = futuresSymbol,
                source = MarketDetailsSource.FUTURES,
                marketType = MarketType.FUTURES
            )
        } else {
            fallbackSpotSymbol?.let {
                MarketDetailsState(
                    symbol = it,
                    source = MarketDetailsSource.SPOT,
                    marketType = MarketType.SPOT
                )
            }
        }
    }
}
