package com.lorrinia.market.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.EchoWebSocketListener
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrderBookRepository
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.domain.entities.trade.Trade
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.StateModelOfLastTradePrice
import com.lorrinia.market_tmp.model.StateRecentlyTrade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@HiltViewModel
class OrderBookListViewModel @Inject constructor(
    private val repository: OrderBookRepository,
    private val marketRepository: MarketRepository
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
    }

    fun stop() {
        // Cleared first so in-flight socket callbacks and pending reconnects see the stream as
        // inactive.
        isSpotStreamActive = false
        recentTradesJob?.cancel()
        // Closing runs on IO because close and pool eviction may block.
        viewModelScope.launch(Dispatchers.IO) {
            cancelOrderBookSocket()
        }
    }

    override fun onCleared() {
        dispose()
    }

    fun onPause() {
        viewModelScope.launch(Dispatchers.IO) {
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
                            // Assumes a successful body carries trades; listResult[0] throws on an
                            // empty list, and the catch below turns that into an error state for
                            // the trade list.
                            val listResult = result.data.body()?.trades as MutableList<Trade>
                            result.data.body()?.isSpot = spot
                            _priceOfLastTradeValue.postValue(
                                StateModelOfLastTradePrice(
                                    lastPrice = listResult[0].price,
                                    sideType = if (listResult[0].side == 1) SideType.BUY else SideType.SELL,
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
            viewModelScope.launch(Dispatchers.IO) {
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
                            { scheduleReconnect(this, symbol) },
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
        // Frames for another symbol, or frames arriving after stop(), are dropped so a late socket
        // message cannot overwrite the current market.
        if (!isSpotStreamActive || trade.symbol != marketSymbol) return
        // If no list has loaded yet, updatedList is null and the posted state carries a null list,
        // not a one-item list.
        val updatedList = _recentlyTradeList.value?.list?.toMutableList()
        updatedList?.add(0, trade)
        // Builds a fresh state, so spot and the precisions fall back to the StateRecentlyTrade
        // defaults rather than keeping the values set in initViewModel or setRecentlyTrades.
        _recentlyTradeList.postValue(
            StateRecentlyTrade(
                list = updatedList,
                loading = false,
                errorType = null
            )
        )
        _priceOfLastTradeValue.postValue(
            StateModelOfLastTradePrice(
                lastPrice = trade.price,
                sideType = if (trade.side == 1) SideType.BUY else SideType.SELL,
                symbol = marketSymbol
            )
        )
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
        // The scope passed in is the IO coroutine that opened the socket; a cancelled scope never
        // starts the reconnect.
        scope.launch {
            delay(2000)
            if (Constants.isInternetConnection() && isSpotStreamActive) {
                getOrderBookSocket(symbol)
            }
        }
    }
}
