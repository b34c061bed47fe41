package com.lorrinia.market.viewmodel

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.market.domain.entities.OrderBook
import com.lorrinia.market.domain.entities.OrderBookModel
import com.lorrinia.market_tmp.data.remote.EchoWebSocketListener
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrderBookRepository
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.domain.entities.trade.Trade
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice
import com.lorrinia.market_tmp.model.StateRecentlyTrade
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@HiltViewModel
class OrderBookListViewModel @Inject constructor(
    private val repository: OrderBookRepository,
    private val marketRepository: MarketRepository,
    private val orderBookRepository: com.lorrinia.extfunctions.order_book.domain.OrderBookRepository
) : ViewModel() {
    private val _priceOfLastTradeValue = MutableLiveData(StateModelOfLastTradePrice())
    val priceOfLastTradeValue: LiveData<StateModelOfLastTradePrice> = _priceOfLastTradeValue
    private val _recentlyTradeList = MutableLiveData(StateRecentlyTrade())
    val recentlyTradeList: LiveData<StateRecentlyTrade> = _recentlyTradeList
    private var marketSymbol = ""
    private var isSpotStreamActive: Boolean = false
    private var recentTradesJob: Job? = null
    private var orderBookBroadcast = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()
    private var socketBroadcast: WebSocket? = null
    // Opens and closes of the socket run one at a time, in the order asked, so an open asked
    // before the previous one assigned socketBroadcast still closes that socket first.
    private val socketDispatcher = Dispatchers.IO.limitedParallelism(1)

    // The order book of the Compose pages (OrderBookList, OrderBookListDetails and their sheets),
    // from the same order-book flow as the spot page's book: each side aggregated to precisionOrders.
    val orderBookBuyLiveData = mutableStateOf(OrderBookModel())
    val orderBookSellLiveData = mutableStateOf(OrderBookModel())
    /** 1 both sides, 2 sells only, 3 buys only. */
    val changeOrderBookLayout = mutableStateOf(1)
    val precisionOrders = mutableStateOf<BigDecimal?>(null)
    /** Set once the user picked a precision; until then the pages use the market's default step. */
    val changePrecisionOrders = mutableStateOf(false)
    /** Set when the precision changed and the pages should aggregate the book again. */
    val refreshChangePrecision = mutableStateOf(false)
    val isOpenBottomSheet = mutableStateOf(false)
    private var orderBook: OrderBookDomainModel? = null
    private var orderBookJob: Job? = null

    fun initViewModel(marketSymbol: String, isSpot: Boolean = true) {
        this.marketSymbol = marketSymbol
        this.isSpotStreamActive = true
        // Precisions are cleared for spot loading; setRecentlyTrades is the path that supplies
        // them.
        _recentlyTradeList.value = _recentlyTradeList.value?.copy(
            isSpot = isSpot,
            pricePrecision = null,
            amountPrecision = null
        )
        // Cancels the previous collection so trades from an earlier symbol cannot land after
        // switching.
        recentTradesJob?.cancel()
        recentTradesJob = getRecentlyTradeList(marketSymbol, isSpot)
        getOrderBookSocket(marketSymbol)
        // The Compose pages' order book follows the new market once a page has started it.
        if (orderBookJob != null) collectOrderBook()
    }

    /** Started by the Compose order-book pages, for the market of initViewModel. */
    fun collectOrderBook() {
        orderBookJob?.cancel()
        orderBookJob = collectOrderBook(marketSymbol)
    }

    private fun collectOrderBook(symbol: String): Job = viewModelScope.launch {
        orderBook = null
        orderBookBuyLiveData.value = OrderBookModel()
        orderBookSellLiveData.value = OrderBookModel()
        try {
            orderBookRepository.getOrderBookFlow(symbol).collect { book ->
                orderBook = book ?: return@collect
                aggregate(SideType.BUY)
                aggregate(SideType.SELL)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e.printStackTrace()
            orderBookBuyLiveData.value = orderBookBuyLiveData.value.copy(isLoading = false)
            orderBookSellLiveData.value = orderBookSellLiveData.value.copy(isLoading = false)
        }
    }

    /** Number of decimals of an aggregation step: 0.01 gives 2, 10 gives 0. */
    fun getPrecision(precision: BigDecimal?): Int =
        precision?.let { with(ExtensionFunction) { it.decimalDigitsCount() } } ?: 0

    /** The label of an aggregation step, e.g. 0.01, with at most the market's price decimals. */
    fun setFormatPrecision(value: Double, scale: Int?): String = with(ExtensionFunction) {
        BigDecimal.valueOf(value).let { it.setFormatFixPrecision(minOf(it.decimalDigitsCount(), scale ?: Int.MAX_VALUE)) }
    }

    fun convertToKMB(value: Double) = com.lorrinia.extfunctions.convertToKMB(value)

    /** The market's smallest aggregation step, the base of the precision sheet: 0.01 for a price scale of 2. */
    fun precision(market: com.lorrinia.market.domain.entities.Market?): BigDecimal =
        BigDecimal.ONE.divide(BigDecimal.TEN.pow(market?.roles?.scaleOfPrecisionBaseCurrency?.takeIf { it > 0 } ?: 0))

    /**
     * Aggregates one side of the current book to the step; later books of the stream are aggregated
     * to precisionOrders. The pages take the rows they show (count, or twice it with one side hidden).
     */
    @Suppress("UNUSED_PARAMETER")
    fun getAggregationOrderBook(
        precision: BigDecimal?,
        digits: Int,
        count: Int,
        type: com.lorrinia.market.domain.entities.SideType
    ) {
        val side = if (type == com.lorrinia.market.domain.entities.SideType.BUY) SideType.BUY else SideType.SELL
        viewModelScope.launch { aggregate(side, precision) }
    }

    private suspend fun aggregate(side: SideType, step: BigDecimal? = precisionOrders.value) {
        val book = orderBook ?: return
        val state = if (side == SideType.BUY) orderBookBuyLiveData else orderBookSellLiveData
        val entityType = if (side == SideType.BUY) com.lorrinia.market.domain.entities.SideType.BUY
        else com.lorrinia.market.domain.entities.SideType.SELL
        val levels = withContext(Dispatchers.Default) {
            val sorted = GetSortedOrderBookListUseCase()(book, side)
            if (step == null || step.signum() <= 0) sorted else AggregateAmountsUseCase()(sorted, step, side)
        }
        // A level whose amount differs from the one shown before blinks: in the buy colour when it grew.
        val before = state.value.list.associate { it.price to it.amount }
        state.value = OrderBookModel(levels.map {
            val amount = it.amount.toDouble()
            val old = before[it.price.toDouble()]
            OrderBook(entityType, amount, it.price.toDouble(), old != null && old != amount, old != null && amount > old, marketSymbol)
        }, isLoading = false)
    }

    fun stop() {
        // Cleared first so in-flight socket callbacks and pending reconnects see the stream as
        // inactive.
        isSpotStreamActive = false
        recentTradesJob?.cancel()
        // Closing runs on IO because close and pool eviction may block.
        viewModelScope.launch(socketDispatcher) {
            cancelOrderBookSocket()
        }
    }

    override fun onCleared() {
        dispose()
    }

    fun onPause() {
        viewModelScope.launch(socketDispatcher) {
            cancelOrderBookSocket()
        }
    }

    fun onResume() {
        // Reopens only if the stream was started and not stopped; onPause clears socketBroadcast,
        // which makes this check true again.
        if (isSpotStreamActive && socketBroadcast == null) {
            getOrderBookSocket(marketSymbol)
        }
    }

    fun setRecentlyTrades(
        symbol: String,
        trades: MutableList<Trade>,
        pricePrecision: Int,
        amountPrecision: Int
    ) {
        marketSymbol = symbol
        // Replaces the whole state with spot = false, which also drops any previous error.
        _recentlyTradeList.value = StateRecentlyTrade(
            list = trades,
            loading = false,
            isSpot = false,
            pricePrecision = pricePrecision,
            amountPrecision = amountPrecision
        )
    }

    private fun getRecentlyTradeList(marketSymbol: String, spot: Boolean): Job {
        return viewModelScope.launch {
            try {
                // Publishes a placeholder price of -0.0 with BUY so observers reset before the
                // first trade arrives for the new symbol.
                _priceOfLastTradeValue.postValue(
                    StateModelOfLastTradePrice(SideType.BUY, -0.0, this@OrderBookListViewModel.marketSymbol)
                )

                _recentlyTradeList.value = _recentlyTradeList.value?.copy(
                    loading = true
                )

                repository.getRecentlyTrade(marketSymbol).collect { result ->
                    when (result) {
                        is DataState.Error -> {
                            _recentlyTradeList.value = _recentlyTradeList.value?.copy(
                                list = null,
                                loading = false,
                                errorType = result.errorType
                            )
                        }

                        is DataState.Success -> {
                            // Assumes a successful body carries trades; an empty list leaves the
                            // last trade price as it was.
                            val listResult = result.data.body()?.trades as MutableList<Trade>
                            result.data.body()?.isSpot = spot
                            if (listResult.isNotEmpty()) _priceOfLastTradeValue.postValue(
                                StateModelOfLastTradePrice(
                                    lastPrice = listResult[0].price,
                                    sideType = if (listResult[0].side == SellOrBuy.BUY.typeId) SideType.BUY else SideType.SELL,
                                    symbol = this@OrderBookListViewModel.marketSymbol
                                )
                            )
                            _recentlyTradeList.value = _recentlyTradeList.value?.copy(
                                list = listResult,
                                loading = false,
                                isSpot = spot,
                                errorType = null
                            )
                        }

                        is DataState.Loading -> {
                            _recentlyTradeList.value = _recentlyTradeList.value?.copy(
                                list = null,
                                loading = true,
                                errorType = null
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                _recentlyTradeList.value = _recentlyTradeList.value?.copy(
                    loading = false,
                    errorType = ErrorType.obtainErrorType(e)
                )
                e.printStackTrace()
            }
        }
    }

    private fun dispose() {
        // Shuts down only the current client's dispatcher; sockets of earlier clients are not
        // touched here.
        orderBookBroadcast.dispatcher.executorService.shutdown()
    }

    private fun cancelOrderBookSocket() {
        try {
            socketBroadcast?.let {
                // Close code 1001 is the WebSocket "going away" status.
                it.close(1001, "Android: User exited the game.")
                orderBookBroadcast.connectionPool.evictAll()
                // Clearing the reference lets onResume detect that a new socket is needed.
                socketBroadcast = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getOrderBookSocket(symbol: String) {
        if (Constants.isInternetConnection() && isSpotStreamActive) {
            viewModelScope.launch(socketDispatcher) {
                try {
                    // Closes any previous socket before replacing the client, so at most one
                    // broadcast connection stays referenced.
                    cancelOrderBookSocket()
                    // A new client is created per connection because cancelOrderBookSocket evicts
                    // the pool and dispose shuts down the dispatcher of the current client.
                    orderBookBroadcast = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()
                    val request = Request.Builder().url("wss://ws.market.example/broadcast/").build()
                    socketBroadcast = orderBookBroadcast.newWebSocket(
                        request, EchoWebSocketListener(
                            symbol,
                            { marketInfo -> onMarketInfoUpdated(marketInfo) },
                            { trade -> onTradeReceived(trade) },
                            // Tries to open the socket again after a short delay
                            { scheduleReconnect(viewModelScope, symbol) },
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("OrderBookListViewModel", "socket: ${Unit}")
                }
            }
        }
    }

    private fun onTradeReceived(trade: Trade) {
        // Applied on the main thread, so each frame adds to the list the frame before it set.
        viewModelScope.launch {
            // Frames for another symbol, or frames arriving after stop(), are dropped so a late socket
            // message cannot overwrite the current market.
            if (!isSpotStreamActive || trade.symbol != marketSymbol) return@launch
            // If no list has loaded yet, updatedList is null and the state carries a null list,
            // not a one-item list.
            val updatedList = _recentlyTradeList.value?.list?.toMutableList()
            updatedList?.add(0, trade)
            // Copies the current state, so spot and the precisions set in initViewModel or
            // setRecentlyTrades stay.
            _recentlyTradeList.value = _recentlyTradeList.value?.copy(
                list = updatedList,
                loading = false,
                errorType = null
            )
            _priceOfLastTradeValue.postValue(
                StateModelOfLastTradePrice(
                    lastPrice = trade.price,
                    sideType = if (trade.side == SellOrBuy.BUY.typeId) SideType.BUY else SideType.SELL,
                    symbol = marketSymbol
                )
            )
        }
    }

    private fun onMarketInfoUpdated(marketInfoItem: MarketInformationItem) {
        if (!isSpotStreamActive || marketInfoItem.symbol != marketSymbol) return
        marketRepository.refreshMarketInfoCached(marketInfoItem)
    }

    /**
     * Reconnects only while the stream is still active and the device is online; the two-second
     * delay spaces out retries after a failure.
     */
    private fun scheduleReconnect(scope: CoroutineScope, symbol: String) {
        // The scope passed in is the view model's, which outlives the coroutine that opened the
        // socket; a cancelled scope never starts the reconnect.
        scope.launch {
            delay(2000)
            if (Constants.isInternetConnection() && isSpotStreamActive) {
                getOrderBookSocket(symbol)
            }
        }
    }
}
