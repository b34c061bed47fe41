/*
 * Drives a candle chart: loaded candles accumulate in `entries`, and a time-sorted copy without
 * duplicate timestamps is published through `chartData`, along with chart availability and futures
 * price precision. `getCandleData` and `loadMarket` record the symbol, time frame and price
 * source, then call `startNewLoad`. It cancels running loads, clears `entries` and polls the
 * repository every 40 seconds for candles from the last loaded one onward. `loadMore` fetches the
 * range before the earliest published candle and prepends it. `onPause` stops polling, while
 * `onResume`, `selectTimeFrame` and `selectPriceSource` restart it only after a symbol has been
 * set.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.liihuu.klinechart.model.KLineModel
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.market_tmp.data.repository.ChartRepository
import com.lorrinia.market_tmp.domain.entities.chart.ChartCandleDataList
import com.lorrinia.market_tmp.domain.entities.chart.ChartPriceSource
import com.lorrinia.market_tmp.domain.utility.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class ChartViewModel @Inject constructor(
    internal val chartRepository: ChartRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository
) : ViewModel() {
    private val _chartData = MutableLiveData<DataState<List<KLineModel>>>()
    val chartData: LiveData<DataState<List<KLineModel>>> get() = _chartData

    /**
     * Starts enabled so the chart can show before any response; `startNewLoad` resets it to the
     * same value.
     */
    private val _chartAvailability = MutableLiveData(ChartAvailability(enabled = true, reason = null))
    val chartAvailability: LiveData<ChartAvailability> get() = _chartAvailability

    private var job: Job? = null
    private var precisionJob: Job? = null
    private var loadMoreJob: Job? = null
    /**
     * `currentSymbol` and `currentTimeFrame` stay unset until `getCandleData` runs, and reading
     * either one earlier throws. That is why `onResume`, `selectTimeFrame` and `selectPriceSource`
     * check `currentSymbol` before loading.
     */
    private lateinit var currentSymbol: String
    private var currentTimeFrame by Delegates.notNull<Int>()
    private var currentPriceSource: ChartPriceSource = ChartPriceSource.LAST_PRICE
    /**
     * Set false after every polling batch and true again by `moveToLast`.
     */
    var isMoveLast: Boolean = true
    private val _futuresPricePrecision = MutableLiveData(0)
    val futuresPricePrecision: LiveData<Int> get() = _futuresPricePrecision

    /**
     * Timestamps are in milliseconds, and this list may hold duplicate timestamps; only the
     * published list removes them.
     */
    internal val entries = mutableListOf<KLineModel>()
    var tradeType = MarketType.SPOT

    data class ChartAvailability(
        val enabled: Boolean,
        val reason: String?
    )

    fun onPause() {
        job?.cancel()
    }

    fun onResume() {
        if (::currentSymbol.isInitialized) {
            // A poll that is still running is left alone, so resuming never starts a second
            // polling loop.
            if (job?.isActive == true) return

            startNewLoad()
        }
    }

    private suspend fun loadMoreChartData(
        fromTimeStamp: Long,
        toTimeStamp: Long,
        symbol: String,
        timeFrame: Int,
        tradeType: MarketType
    ) {
        try {
            // Each successful batch for the older range is prepended through
            // `generateChartCandle`. Exceptions are printed and swallowed, so a failed page leaves
            // the chart as it was.
            chartRepository.getCandleData(
                tradeType, symbol, timeFrame, fromTimeStamp, toTimeStamp, currentPriceSource
            ).collect {
                when (it) {
                    is DataState.Success -> generateChartCandle(it, true)
                    is DataState.Error -> DataState.Error(it.errorType)
                    is DataState.Loading -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun generateChartCandle(result: DataState.Success<ChartCandleDataList>, isLoadMore: Boolean) {
        try {
            // An empty batch leaves `entries` and `chartData` unchanged, but a polling batch still
            // turns off move-to-last below.
            if (result.data.data.isNotEmpty()) {
                // Reversing before inserting each item at index 0 keeps the batch's own order. For
                // example, batch [a,b,c] is inserted as c, b, a at the front, giving [a,b,c,
                // ...older entries].
                val ordered = if (isLoadMore) {
                    result.data.data.reversed()
                } else {
                    result.data.data
                }
                ordered.forEach { k ->
                    val time = k.time.toLong() * 1000
                    val high = k.high.toDouble()
                    val low = k.low.toDouble()
                    val open = k.open.toDouble()
                    val close = k.close.toDouble()
                    val volume = k.volume.toDouble()

                    val kLineModel = KLineModel(
                        open = open,
                        low = low,
                        high = high,
                        close = close,
                        volume = volume,
                        timestamp = time
                    )
                    if (isLoadMore) entries.add(0, kLineModel)
                    else entries.add(kLineModel)
                }
                // `associateBy` keeps the last model added for each timestamp, so a re-fetched
                // candle replaces the earlier copy. For example, [A@60000, B@120000, B2@120000]
                // publishes [A, B2].
                val uniqueEntries = entries.associateBy { it.timestamp }.values.sortedBy { it.timestamp }
                _chartData.value = DataState.Success(uniqueEntries)
            }
            if (!isLoadMore) disableMoveToLast()
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    fun setTradeTypeValue(tradeType: MarketType) {
        this.tradeType = tradeType
    }

    private fun startNewLoad() {
        // Both loads are cancelled so batches for an old symbol or time frame cannot land in the
        // cleared list.
        job?.cancel()
        loadMoreJob?.cancel()
        // These values are copied so the polling loop keeps its parameters even if the fields
        // change while it runs.
        val symbol = currentSymbol
        val timeFrame = currentTimeFrame
        val type = tradeType
        val priceSource = currentPriceSource
        entries.clear()
        _chartAvailability.value = ChartAvailability(enabled = true, reason = null)
        job = viewModelScope.launch {
            try {
                _chartData.value = DataState.Loading
                // When offline, a network error is set and the coroutine ends without polling;
                // only `onResume`, `loadData` or a new selection retries.
                if (!Constants.isInternetConnection()) {
                    if (entries.isEmpty() && _chartData.value !is DataState.Success) {
                        _chartData.value = DataState.Error(ErrorType.Network())
                    }
                    return@launch
                }

                // Poll for candles newer than the last loaded one every 40 seconds
                while (isActive) {
                    chartRepository.getCandleData(
                        tradeType = type,
                        symbol = symbol,
                        timeFrame = timeFrame,
                        fromTimestamp = entries.lastOrNull()?.timestamp?.div(1000),
                        priceSource = priceSource
                    ).collect {
                        when (it) {
                            is DataState.Success -> {
                                _chartAvailability.postValue(
                                    ChartAvailability(
                                        enabled = it.data.chartEnabled ?: true,
                                        reason = it.data.chartDisableReason
                                    )
                                )
                                // A missing `chartEnabled` counts as enabled; only an explicit
                                // false skips adding candles.
                                if (it.data.chartEnabled != false) {
                                    generateChartCandle(it, false)
                                }
                            }
                            is DataState.Error -> {
                                _chartData.value = DataState.Error(it.errorType)
                            }
                            is DataState.Loading -> {}
                        }
                    }

                    // `delay` is cancellable, so `onPause` or a new load ends the loop here.
                    delay(40000L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the in-memory close changes. The published list holds the same model instances, but no
     * LiveData update is sent.
     */
    fun updateLastCandleWithWebSocket(closePrice: Double) {
        if (entries.isNotEmpty())
            entries.last().closePrice = closePrice
    }

    fun disableMoveToLast() {
        isMoveLast = false
    }

    fun getCandleData(
        symbol: String,
        timeFrame: Int,
        priceSource: ChartPriceSource = currentPriceSource
    ) {
        currentSymbol = symbol
        currentTimeFrame = timeFrame
        currentPriceSource = priceSource
        startNewLoad()
        // Precision comes from the first market emission and is fetched only for futures; for
        // other types the last value remains.
        precisionJob?.cancel()
        if (tradeType == MarketType.FUTURES) precisionJob =
            viewModelScope.launch {
                futuresMarketsRepository
                    .marketFlow(symbol)
                    .firstOrNull()
                    ?.let {
                        _futuresPricePrecision.value = it.pricePrecision
                    }
            }
    }

    fun loadData() {
        startNewLoad()
    }

    fun loadMarket(
        symbol: String,
        marketType: MarketType,
        timeFrame: Int,
        priceSource: ChartPriceSource = currentPriceSource
    ) {
        // The trade type is set first, so both the load snapshot and the futures check use the new
        // type.
        tradeType = marketType
        getCandleData(symbol, timeFrame, priceSource)
    }

    fun loadMore() {
        loadMoreJob = viewModelScope.launch {
            val currentSymbol = currentSymbol
            val currentTimeFrame = currentTimeFrame
            val tradeType = tradeType
            // Without a published success, `firstCandleTimestamp` is null and nothing is
            // requested.
            val currentAllData = (_chartData.value as? DataState.Success)?.data
            val firstCandleTimestamp = currentAllData?.minByOrNull { it.timestamp }?.timestamp
            firstCandleTimestamp?.let {
                // Request the 150 candles preceding the oldest loaded one (time frame in minutes)
                val to = firstCandleTimestamp / 1000
                // With a time frame of 15 and to=1000000, from = 1000000 - 15*150*60 = 865000.
                val from = to - (currentTimeFrame * 150 * 60f).toLong()
                if (from < to)
                    loadMoreChartData(from, to, currentSymbol, currentTimeFrame, tradeType)
            }
        }
    }

    fun moveToLast() {
        isMoveLast = true
    }

    fun selectTimeFrame(timeFrame: Int) {
        // The time frame is stored even before any symbol exists, so a later `onResume` or
        // `loadData` uses it.
        currentTimeFrame = timeFrame
        if (::currentSymbol.isInitialized) {
            startNewLoad()
        }
    }

    fun selectPriceSource(priceSource: ChartPriceSource) {
        // Choosing the current source again does not reload.
        if (currentPriceSource == priceSource) return
        currentPriceSource = priceSource
        if (::currentSymbol.isInitialized) startNewLoad()
    }
}
