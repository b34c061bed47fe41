/*
 * Turns a streamed order book for one selected symbol into LiveData for an order-book screen: two
 * capped side lists with aggregated amounts, the mark price, first-entry headlines, per-side
 * totals and the raw side lists. The screen callbacks store their inputs in the current* fields
 * and relaunch setData, cancelling the previous run. collectOrderBookData collects the repository
 * flow for currentSymbol, and each emitted book also goes through setData. Nothing is posted until
 * the order book, order type, buy/sell mode and aggregation order are all set, and collection
 * returns at once if no symbol has been selected yet.
 */
package com.lorrinia.market.order_book.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase
import com.lorrinia.extfunctions.order_book.domain.IsUserOrderUseCase
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository
import com.lorrinia.market.enums_class.TabState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * setData runs on Dispatchers.IO, which is why every LiveData write here uses postValue rather
 * than setValue.
 */
@HiltViewModel
class TradeOrderBookViewModel @Inject internal constructor(
    private val repository: OrderBookRepository,
    private val aggregateAmountsUseCase: AggregateAmountsUseCase,
    private val getOrderBookAmountUnitUseCase: GetOrderBookAmountUnitUseCase,
    private val getSortedOrderBookListUseCase: GetSortedOrderBookListUseCase,
    private val isUserOrderUseCase: IsUserOrderUseCase
) : ViewModel() {

    /**
     * After a symbol change these hold TradeOrderBookListStateModel.LOADING until setData posts a
     * loaded state.
     */
    private val _buyList = MutableLiveData<TradeOrderBookListStateModel>()
    val buyList: LiveData<TradeOrderBookListStateModel> = _buyList
    private val _sellList = MutableLiveData<TradeOrderBookListStateModel>()
    val sellList: LiveData<TradeOrderBookListStateModel> = _sellList
    private val _markPrice = MutableLiveData<String>()
    val markPrice: LiveData<String> = _markPrice
    /**
     * Null until a book arrives, after a symbol reset, or when that side of the book has no
     * entries.
     */
    private val _buyHeadline = MutableLiveData<PriceStateModel?>(null)
    val buyHeadline: LiveData<PriceStateModel?> = _buyHeadline
    private val _sellHeadline = MutableLiveData<PriceStateModel?>(null)
    val sellHeadline: LiveData<PriceStateModel?> = _sellHeadline
    private val _orderBookTotalBuyAmount = MutableLiveData<String>()
    val orderBookTotalBuyAmount: LiveData<String> = _orderBookTotalBuyAmount
    private val _orderBookTotalSellAmount = MutableLiveData<String>()
    val orderBookTotalSellAmount: LiveData<String> = _orderBookTotalSellAmount
    /**
     * Holds the book's side lists as received, with no sorting, aggregation or count limit
     * applied.
     */
    private val _allBuyList = MutableLiveData<List<OrderBookListItemDomainModel>>()
    val allBuyList: LiveData<List<OrderBookListItemDomainModel>> = _allBuyList
    private val _allSellList = MutableLiveData<List<OrderBookListItemDomainModel>>()
    val allSellList: LiveData<List<OrderBookListItemDomainModel>> = _allSellList

    /**
     * These are the inputs to setData. The callbacks write them, and the collector writes
     * currentOrderBook from the IO dispatcher.
     */
    private var currentOrderBook: OrderBookDomainModel? = null
    private var currentUserOrders: NormalOrderModel? = null
    /**
     * Cleared on symbol change, so nothing renders for the new symbol until
     * onAggregationOrderChanged is called again.
     */
    private var currentAggregationOrder: BigDecimal? = null
    private var currentOrderType: TabState? = null
    private var currentSellOrBuy: SellOrBuy? = null
    private var currentSymbol: String? = null
    /**
     * job runs the flow collection, and setDataJob runs the latest callback-triggered setData.
     */
    private var job: Job? = null
    private var setDataJob: Job? = null

    /**
     * Sorts one side, passes it with aggregationOrder to aggregateAmountsUseCase, keeps the first
     * count rows and flags each row that isUserOrderUseCase matches against currentUserOrders and
     * currentSymbol. A count of 0 yields an empty list.
     */
    private fun createListItemStateModels(
        orderBook: OrderBookDomainModel,
        aggregationOrder: BigDecimal,
        count: Int,
        type: SideType
    ): List<TradeOrderBookListItemStateModel> {
        val sortedOrderBookList = getSortedOrderBookListUseCase(orderBook, type)
        val aggregateAmountItemsInOrderBookList = aggregateAmountsUseCase(
            sortedOrderBookList,
            aggregationOrder,
            type
        )
        return aggregateAmountItemsInOrderBookList.take(count).map {
            it.toStateModel(
                isUserOrder = isUserOrderUseCase(
                    it,
                    currentUserOrders,
                    currentSymbol,
                    type
                )
            )
        }
    }

    /**
     * Scales the tab's orderBookCount by the mode. With a count of 10, BUY gives 20 rows, ALL
     * gives 10 and SELL gives 0, so a single-side mode shows only that side, at twice the rows.
     */
    private fun getBuyCount(orderType: TabState, sellOrBuy: SellOrBuy): Int {
        return (orderType.orderBookCount *
                when (sellOrBuy) {
                    SellOrBuy.BUY -> 2
                    SellOrBuy.SELL -> 0
                    SellOrBuy.ALL -> 1
                })
    }

    /**
     * Mirror of getBuyCount: with a count of 10, SELL gives 20, ALL gives 10 and BUY gives 0.
     */
    private fun getSellCount(orderType: TabState, sellOrBuy: SellOrBuy): Int {
        return (orderType.orderBookCount *
                when (sellOrBuy) {
                    SellOrBuy.BUY -> 0
                    SellOrBuy.SELL -> 2
                    SellOrBuy.ALL -> 1
                })
    }

    /**
     * Cancels any pending setData first, so a run for the old symbol cannot post over the loading
     * state. Order type and buy/sell mode are kept, because they do not depend on the symbol.
     */
    private fun resetSymbolRelatedVariables() {
        setDataJob?.cancel()
        _sellList.postValue(TradeOrderBookListStateModel.LOADING)
        _buyList.postValue(TradeOrderBookListStateModel.LOADING)
        _markPrice.postValue("--")
        _buyHeadline.postValue(null)
        _sellHeadline.postValue(null)
        _orderBookTotalBuyAmount.postValue("--")
        _orderBookTotalSellAmount.postValue("--")
        currentOrderBook = null
        currentUserOrders = null
        currentAggregationOrder = null
    }

    /**
     * Posts the sell side to _allSellList; setAllBuyList posts the buy side to _allBuyList.
     */
    private fun setAllSellList(orderBook: OrderBookDomainModel) {
        _allSellList.postValue(orderBook.sellList)
    }

    private fun setAllBuyList(orderBook: OrderBookDomainModel) {
        _allBuyList.postValue(orderBook.buyList)
    }

    /**
     * Reads the first entry in the book's own list order, not the output of
     * getSortedOrderBookListUseCase, and pairs its price with the book's price precision.
     */
    private fun setBuyHeadline(orderBook: OrderBookDomainModel) {
        val headlineIndex = 0  // first element of list
        val headline = orderBook.buyList.getOrNull(headlineIndex)
        val buyHeadline = headline?.let { PriceStateModel(it.price, orderBook.pricePrecision) }
        _buyHeadline.postValue(buyHeadline)
    }

    /**
     * Exceptions are printed and swallowed. CancellationException is an Exception, so a cancelled
     * run also ends here quietly.
     */
    private suspend fun setData() {
        try {
            withContext(Dispatchers.IO) {
                // Each missing input ends the block without posting, e.g. while the aggregation
                // order is still null after a symbol reset.
                val orderBook = currentOrderBook ?: return@withContext
                val orderType = currentOrderType ?: return@withContext
                val sellOrBuy = currentSellOrBuy ?: return@withContext
                val aggregationOrder = currentAggregationOrder ?: return@withContext
                val buyCount = getBuyCount(orderType, sellOrBuy)
                val sellCount = getSellCount(orderType, sellOrBuy)
                val buyAmountUnit =
                    getOrderBookAmountUnitUseCase(orderBook, SideType.BUY)
                val sellAmountUnit =
                    getOrderBookAmountUnitUseCase(orderBook, SideType.SELL)
                val buyItems = createListItemStateModels(
                    orderBook,
                    aggregationOrder,
                    buyCount,
                    SideType.BUY
                )
                val sellItems = createListItemStateModels(
                    orderBook,
                    aggregationOrder,
                    sellCount,
                    SideType.SELL
                )
                // A newer call may have cancelled this run while the lists were built; this throws
                // before posting, so stale lists never replace newer ones.
                ensureActive()
                _buyList.postValue(
                    TradeOrderBookListStateModel(
                        isLoading = false,
                        items = buyItems,
                        pricePrecision = orderBook.pricePrecision,
                        amountPrecision = orderBook.amountPrecision,
                        amountUnit = buyAmountUnit,
                        orderType = SideType.BUY
                    )
                )
                _sellList.postValue(
                    TradeOrderBookListStateModel(
                        isLoading = false,
                        items = sellItems,
                        pricePrecision = orderBook.pricePrecision,
                        amountPrecision = orderBook.amountPrecision,
                        amountUnit = sellAmountUnit,
                        orderType = SideType.SELL
                    )
                )
                _markPrice.postValue(with(ExtensionFunction) { orderBook.markPrice.formatWithComma() })
                // The headline reads index 0 and is cleared when that side is empty, so the posts
                // after this point still run for that update.
                setBuyHeadline(orderBook)
                setSellHeadline(orderBook)
                setOrderBookTotalBuyAmount(orderBook)
                setOrderBookTotalSellAmount(orderBook)
                setAllSellList(orderBook)
                setAllBuyList(orderBook)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All callbacks share this one job, so only the last of several quick changes completes. The
     * collector calls setData directly, outside setDataJob, so it neither cancels nor is cancelled
     * by this path.
     */
    private fun setDataAndCancelLastJob() {
        setDataJob?.cancel()
        setDataJob = viewModelScope.launch { setData() }
    }

    private fun setOrderBookTotalBuyAmount(orderBook: OrderBookDomainModel) {
        // The totals are formatted to the amount's number of decimals.
        val amountPrecision = orderBook.amountPrecision
        // Starts at zero, so an empty side posts zero formatted to amountPrecision.
        var orderBookAmountSum = BigDecimal.valueOf(0)
        val list = orderBook.buyList
        // For example, amounts 1.5 and 2.25 sum to 3.75 before formatting.
        for (element in list) {
            orderBookAmountSum += element.amount
        }
        val amountString = with(ExtensionFunction) { orderBookAmountSum.setFormatFixPrecision(amountPrecision) }
        _orderBookTotalBuyAmount.postValue(amountString)
    }

    /**
     * Same summation as the buy total, applied to sellList.
     */
    private fun setOrderBookTotalSellAmount(orderBook: OrderBookDomainModel) {
        val amountPrecision = orderBook.amountPrecision
        var orderBookAmountSum = BigDecimal.valueOf(0)
        val list = orderBook.sellList
        for (element in list) {
            orderBookAmountSum += element.amount
        }
        val amountString = with(ExtensionFunction) { orderBookAmountSum.setFormatFixPrecision(amountPrecision) }
        _orderBookTotalSellAmount.postValue(amountString)
    }

    /**
     * Mirror of setBuyHeadline, reading the first entry of sellList.
     */
    private fun setSellHeadline(orderBook: OrderBookDomainModel) {
        val headlineIndex = 0  // first element of list
        val headline = orderBook.sellList.getOrNull(headlineIndex)
        val sellHeadline = headline?.let { PriceStateModel(it.price, orderBook.pricePrecision) }
        _sellHeadline.postValue(sellHeadline)
    }

    /**
     * Restarts collection for currentSymbol. Each emission is stored and setData runs inline in
     * the collector, so the next emission is not handled until the current one is processed.
     * Upstream errors are printed by catch, which ends the collection.
     */
    fun collectOrderBookData() {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Returning here completes the job, so a later onFragmentVisible sees it as
                // inactive and tries again.
                val symbol = currentSymbol ?: return@launch
                repository.getOrderBookFlow(symbol)
                    .catch { it.printStackTrace() }
                    .collect {
                        currentOrderBook = it
                        setData()
                    }
            }
        }
    }

    /**
     * The new aggregation order regroups both sides on the next render.
     */
    fun onAggregationOrderChanged(aggregationOrder: BigDecimal) {
        currentAggregationOrder = aggregationOrder
        setDataAndCancelLastJob()
    }

    /**
     * Stops only the flow collection; a running setDataJob is left to finish.
     */
    fun onFragmentInvisible() {
        job?.cancel()
    }

    fun onFragmentVisible() {
        // True only when a job exists and has finished or been cancelled. While job is still null,
        // nothing starts here.
        if (job?.isActive == false)
            collectOrderBookData()
    }

    fun onOrderTypeChanged(tab: TabState) {
        currentOrderType = tab
        setDataAndCancelLastJob()
    }

    fun onSellOrBuyChanged(sellOrBuy: SellOrBuy) {
        currentSellOrBuy = sellOrBuy
        setDataAndCancelLastJob()
    }

    /**
     * Stores the symbol and clears symbol-bound state; it does not start or restart collection
     * itself.
     */
    fun onSymbolSelected(symbol: String) {
        currentSymbol = symbol
        resetSymbolRelatedVariables()
    }

    /**
     * Rerenders so that isUserOrderUseCase re-flags rows against the new orders.
     */
    fun onUserOrdersChanged(orders: NormalOrderModel) {
        currentUserOrders = orders
        setDataAndCancelLastJob()
    }
}
