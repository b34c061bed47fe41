/*
 * Holds the order screens' state for spot and margin orders as LiveData, and exposes entry points
 * that start coroutines in viewModelScope. Those entry points hand off to helpers such as
 * runCancelOrder, loadDetailsOrder, fetchUserOrders, loadUserRecentlyOrder and
 * handleAuthorizationState. The helpers fill the internal backing fields. The cancel flow writes
 * _cancelOrder and ends in an analytics event built by sendWebEngageEvent. An OkHttp client and a
 * WebSocket reference are kept for socket streams, and cleanupOrdersViewModel runs when the view
 * model is cleared.
 */
package com.lorrinia.market.viewmodel

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import com.lorrinia.market_tmp.domain.entities.details.DetailsOrderModel
import com.lorrinia.market_tmp.model.StateFeedCancel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.WebSocket

/**
 * Hilt supplies the order, market and currency repositories and the Application; application is
 * also used to resolve error messages into text.
 */
@HiltViewModel
class OrdersViewModel @Inject constructor(
    internal val ordersRepository: OrdersRepository,
    private val marketRepository: MarketRepository,
    internal val currencyRepository: CurrencyRepository,
    internal val application: Application
) : ViewModel() {

    /**
     * Starts null and holds whichever WebSocket is assigned for the broadcast stream.
     */
    internal var socketBroadcast: WebSocket? = null

    /**
     * Each pair below is a MutableLiveData starting with an empty model plus a read-only LiveData
     * view. Only the backing field is writable, and it is internal so helpers in the module can
     * publish results into it.
     */
    internal val _userOrder: MutableLiveData<NormalOrderModel> =
        MutableLiveData(NormalOrderModel())
    val userOrder: LiveData<NormalOrderModel> get() = _userOrder

    internal val _userOrderMargin: MutableLiveData<NormalOrderModel> =
        MutableLiveData(NormalOrderModel())
    val userOrderMargin: LiveData<NormalOrderModel> get() = _userOrderMargin

    internal val _userRecentlyOrder: MutableLiveData<NormalOrderModel> =
        MutableLiveData(NormalOrderModel())
    val userRecentlyOrder: LiveData<NormalOrderModel> get() = _userRecentlyOrder
    /** userRecentlyOrder as Compose state, the form the market page's recent-orders list reads. */
    val userRecentlyOrderLiveData: State<NormalOrderModel>
        /**
         * remember keeps one flow per composition position, so recomposition does not subscribe
         * again. The initial value is the LiveData's current value, or an empty model when that is
         * null.
         */
        @Composable get() = remember { userRecentlyOrder.asFlow() }.collectAsState(userRecentlyOrder.value ?: NormalOrderModel())

    internal val _userRecentlyOrderMargin: MutableLiveData<NormalOrderModel> =
        MutableLiveData(NormalOrderModel())
    val userRecentlyOrderMargin: LiveData<NormalOrderModel> get() = _userRecentlyOrderMargin

    internal val _cancelOrder: MutableLiveData<StateFeedCancel> =
        MutableLiveData(StateFeedCancel())
    val cancelOrder: LiveData<StateFeedCancel> get() = _cancelOrder

    /**
     * Private, so it changes only through setLocalActiveOrdersList.
     */
    private val _localListOfActiveOrders: MutableLiveData<List<Order>> =
        MutableLiveData(emptyList())
    val localListOfActiveOrders: LiveData<List<Order>> get() = _localListOfActiveOrders

    /**
     * Starts as an empty string and changes only through setCurrentSymbol.
     */
    private val _localCurrentSymbol: MutableLiveData<String> = MutableLiveData("")
    val localCurrentSymbol: LiveData<String> get() = _localCurrentSymbol

    /**
     * Declared var, so the whole LiveData can be replaced; detailsOrderState is a getter and reads
     * the current instance on each access.
     */
    internal var _detailsOrderState: MutableLiveData<DetailsOrderModel> =
        MutableLiveData(DetailsOrderModel())

    val detailsOrderState: LiveData<DetailsOrderModel> get() = _detailsOrderState

    // Order book info
    internal var orderBookBroadcast = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()

    internal fun getActiveOrderSocket(stream: String) {
        // Without connectivity the call returns at once and no coroutine is started.
        if (!Constants.isInternetConnection()) return
        try {
            viewModelScope.launch {
                // Delegates to the overload that takes a scope, passing viewModelScope.
                getActiveOrderSocket(viewModelScope, stream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun sendWebEngageEvent(
        order: Order,
        marketType: MarketType
    ) {
        try {
            // secondCurrencyAmount is amount times price, with a missing price counted as zero:
            // amount 2 at price 3.5 gives 7.0, and a null price gives 0. market_name_link is split
            // on "_", so "AAA_BBB" gives base AAA and quote BBB. A name without "_" throws at
            // index 1, which the catch reports. Side is "Buy" only when it equals BUY's typeId;
            // any other value is "Sell".
            WebEngageEvents.onOrderStatusUpdated(
                status = "cancelled",
                firstCurrencyAmount = order.amountAsDecimal,
                secondCurrencyAmount = order.amountAsDecimal * (order.price ?: BigDecimal.ZERO),
                baseCurrencySymbol = order.market_name_link.split("_")[0],
                quoteCurrencySymbol = order.market_name_link.split("_")[1],
                orderSide = if (order.side == SellOrBuy.BUY.typeId) "Buy" else "Sell",
                marketType = marketType.webengageName
            )
        } catch (e: Exception) {
            // A failure while building or sending the event is only reported to Sentry, so the
            // cancel flow carries on unaffected.
            Sentry.captureException(e)
        }
    }

    /**
     * Sockets are closed from a separate main-thread scope, because viewModelScope is already
     * cancelled during onCleared.
     */
    override fun onCleared() {
        try {
            // With Main.immediate, the launched block starts at once when onCleared runs on the
            // main thread, instead of waiting for a later dispatch.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                cleanupOrdersViewModel()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    fun cancelOrder(
        order: Order,
        marketType: MarketType
    ) = viewModelScope.launch {
        // Returns the Job, so a caller can join or cancel the cancellation request.
        runCancelOrder(order, marketType)
    }

    fun getDetailsOrder(
        orderId: BigInteger ,
        orderType: Int
    ) = viewModelScope.launch (Dispatchers.IO){
        // Runs on Dispatchers.IO rather than the main dispatcher that the other entry points use.
        loadDetailsOrder(orderId, orderType)
    }

    fun initAuthorizationSocket() =
        viewModelScope.launch {
            // runCatching swallows any exception from fetching or handling the token, so a failure
            // ends this job without surfacing.
            runCatching {
                // collectLatest cancels the handling of an earlier token when a newer one arrives,
                // so only the newest one is guaranteed to finish handleAuthorizationState.
                ordersRepository.getListenTokenOfAuthorizationSocket().collectLatest {
                    handleAuthorizationState(it)
                }
            }
        }


    fun setCurrentSymbol(currentSymbol: String) {
        _localCurrentSymbol.value = currentSymbol
    }

    fun setLocalActiveOrdersList(localList: List<Order>) = viewModelScope.launch {
        // Precision is written onto the incoming Order objects themselves, so the caller's entries
        // change too. An order whose market symbol is not found gets pricePrecision 2 and
        // amountPrecision 2.
        _localListOfActiveOrders.value = localList.map { currentOrder ->
            val currentMarketDetails =
                currencyRepository.getMarketBySymbol(currentOrder.market_name_link)
            currentOrder.pricePrecision = currentMarketDetails?.pricePrecision ?: 2
            currentOrder.amountPrecision = currentMarketDetails?.baseCurrencyPrecision ?: 2
            currentOrder
        }
    }

    fun getUserOrder(
        isActive: Boolean = false,
        numberOfItemForUI: Int = 5,
        marketType: MarketType = MarketType.SPOT
    ) = viewModelScope.launch {
        // With defaults this asks for non-active orders, five items, spot market; the view model
        // is passed in explicitly.
        fetchUserOrders(isActive, numberOfItemForUI, marketType, this@OrdersViewModel)
    }

    fun getUserRecentlyOrder(
        numberOfItemForUI: Int = 5,
        marketType: MarketType = MarketType.SPOT
    ) = viewModelScope.launch {
        // Uses the same defaults of five items and the spot market as getUserOrder.
        loadUserRecentlyOrder(numberOfItemForUI, marketType)
    }
}
