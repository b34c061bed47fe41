/*
 * Builds the futures order book screen state from three inputs: book snapshots streamed for the
 * selected symbol, the chosen aggregation step and side filter, and the user's active orders. It
 * publishes buy and sell list state, headline prices and the raw book through LiveData.
 * collectOrderBookData collects on the IO dispatcher, and each emission stores the book and runs
 * setData. Changes to the aggregation step, side filter or user orders rerun setData through
 * setDataAndCancelLastJob, which cancels the previous rerun first. No list leaves LOADING until
 * both a book and an aggregation step are present.
 */
package com.lorrinia.futures.order_book.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookListWithAmountPercentageUseCase
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.futures.order_book.domain.FuturesIsUserOrderUseCase
import com.lorrinia.futures.order_book.domain.FuturesOrderBookRepository
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FuturesOrderBookViewModel @Inject internal constructor(
    private val repository: FuturesOrderBookRepository,
    private val aggregateAmountsUseCase: AggregateAmountsUseCase,
    private val getOrderBookAmountUnitUseCase: GetOrderBookAmountUnitUseCase,
    private val getSortedOrderBookListUseCase: GetSortedOrderBookListUseCase,
    private val isUserOrderUseCase: FuturesIsUserOrderUseCase,
    private val getOrderBookListWithAmountPercentageUseCase: GetOrderBookListWithAmountPercentageUseCase
) : ViewModel() {

    /**
     * Stays null until onAggregationOrderChanged runs, and is cleared again on symbol change.
     * While it is null, setData returns without posting anything.
     */
    private var currentAggregationOrder: BigDecimal? = null
    /**
     * Latest snapshot from the repository flow, written by the collector on the IO dispatcher and
     * read by every setData run.
     */
    private var currentOrderBook: OrderBookDomainModel? = null
    var currentSellOrBuy: SellOrBuy = SellOrBuy.ALL
    var currentSymbol: String? = null
    private var currentUserOrders: List<FuturesActiveOrderItem>? = null
    /**
     * Holds the flow collection; setDataJob holds only reruns started by setDataAndCancelLastJob,
     * not the setData calls made by the collector.
     */
    private var job: Job? = null
    private var setDataJob: Job? = null

    /**
     * Both lists start as LOADING and go back to it in resetSymbolRelatedVariables.
     */
    private val _buyList = MutableLiveData(FuturesOrderBookListStateModel.LOADING)
    val buyList: LiveData<FuturesOrderBookListStateModel> = _buyList
    private val _sellList = MutableLiveData(FuturesOrderBookListStateModel.LOADING)
    val sellList: LiveData<FuturesOrderBookListStateModel> = _sellList
    private val _buyHeadline: MutableLiveData<PriceStateModel?> = MutableLiveData(null)
    val buyHeadline: LiveData<PriceStateModel?> = _buyHeadline
    private val _sellHeadline: MutableLiveData<PriceStateModel?> = MutableLiveData(null)
    val sellHeadline: LiveData<PriceStateModel?> = _sellHeadline
    private val _orderBook = MutableLiveData<OrderBookDomainModel>()
    val orderBook: LiveData<OrderBookDomainModel> = _orderBook

    private fun createListItemStateModels(
        orderBook: OrderBookDomainModel,
        aggregationOrder: BigDecimal,
        count: Int,
        sideType: SideType
    ): List<FuturesOrderBookListItemStateModel> {
        // Rows are sorted first, then aggregated by the step, then cut to count rows. Percentages
        // are computed only over the rows that were kept.
        val sortedList = getSortedOrderBookListUseCase(orderBook, sideType)
        val aggregatedList = aggregateAmountsUseCase(
            sortedList,
            aggregationOrder,
            sideType
        ).take(count)
        val itemsWithPercentage = getOrderBookListWithAmountPercentageUseCase(aggregatedList)
        return itemsWithPercentage.map { (item, percentage) ->
            val side = when (sideType) {
                SideType.BUY -> FuturesTradeOrderSide.BUY
                SideType.SELL -> FuturesTradeOrderSide.SELL
            }
            // Flags a row when it matches one of the user's active orders for the current symbol
            // on this side.
            item.toStateModel(
                isUserOrderUseCase(item, currentUserOrders, currentSymbol, side),
                percentage
            )
        }
    }

    /**
     * With orderBookCount of 7, SELL gives 0 buy rows, ALL gives 7 and BUY gives 14. getSellCount
     * mirrors this, so the two sides always total 14 rows.
     */
    private fun getBuyCount(sellOrBuy: SellOrBuy): Int {
        val orderBookCount = orderBookCount(FuturesTradeOrderType.LIMIT)
        val multiplier = when (sellOrBuy) {
            SellOrBuy.SELL -> 0
            SellOrBuy.ALL -> 1
            SellOrBuy.BUY -> 2
        }
        return orderBookCount * multiplier
    }

    /**
     * Heights follow the row counts: 0 for no rows, 112 for the normal count and 224 for the
     * doubled count.
     */
    private fun getBuyHeight(sellOrBuy: SellOrBuy) = when (sellOrBuy) {
        SellOrBuy.SELL -> DesignSystemResources.dimen._0dp
        SellOrBuy.ALL -> `in`.nouri.dynamicsizeslib.R.dimen._112mdp
        SellOrBuy.BUY -> `in`.nouri.dynamicsizeslib.R.dimen._224mdp
    }

    private fun getSellCount(sellOrBuy: SellOrBuy): Int {
        val orderBookCount = orderBookCount(FuturesTradeOrderType.LIMIT)
        val multiplier = when (sellOrBuy) {
            SellOrBuy.SELL -> 2
            SellOrBuy.ALL -> 1
            SellOrBuy.BUY -> 0
        }
        return orderBookCount * multiplier
    }

    private fun getSellHeight(sellOrBuy: SellOrBuy) = when (sellOrBuy) {
        SellOrBuy.SELL -> `in`.nouri.dynamicsizeslib.R.dimen._224mdp
        SellOrBuy.ALL -> `in`.nouri.dynamicsizeslib.R.dimen._112mdp
        SellOrBuy.BUY -> DesignSystemResources.dimen._0dp
    }

    /**
     * Every order type currently maps to 7 rows per side before the side-filter multiplier.
     */
    private fun orderBookCount(orderType: FuturesTradeOrderType): Int {
        return when (orderType) {
            FuturesTradeOrderType.LIMIT, FuturesTradeOrderType.MARKET -> 7
        }
    }

    /**
     * Cancels any pending rerun so it cannot post after the lists are reset. The book and the
     * aggregation step are cleared, so setData posts nothing until both are supplied again.
     */
    private fun resetSymbolRelatedVariables() {
        setDataJob?.cancel()
        _sellList.postValue(FuturesOrderBookListStateModel.LOADING)
        _buyList.postValue(FuturesOrderBookListStateModel.LOADING)
        _buyHeadline.postValue(null)
        _sellHeadline.postValue(null)
        currentOrderBook = null
        currentAggregationOrder = null
    }

    private fun setBuyHeadline(orderBook: OrderBookDomainModel) {
        // Treats the first entry as the headline price, relying on the sorting done upstream. An
        // empty buyList throws here; setData's catch swallows it after the lists have already been
        // posted.
        val maxBuy = orderBook.buyList[0]
        _buyHeadline.postValue(
            PriceStateModel(
                maxBuy.price,
                orderBook.pricePrecision
            )
        )
    }

    /**
     * Reads the current fields once at the start and computes on the IO dispatcher. It quietly
     * returns when either the book or the aggregation step is missing.
     */
    private suspend fun setData() {
        try {
            withContext(Dispatchers.IO) {
                val orderBook: OrderBookDomainModel = currentOrderBook ?: return@withContext
                val sellOrBuy = currentSellOrBuy
                val aggregationOrder: BigDecimal = currentAggregationOrder ?: return@withContext
                val buyCount = getBuyCount(sellOrBuy)
                val sellCount = getSellCount(sellOrBuy)
                val buyUnit = getOrderBookAmountUnitUseCase(orderBook, SideType.BUY)
                val sellUnit = getOrderBookAmountUnitUseCase(orderBook, SideType.SELL)
                val buyItems = createListItemStateModels(orderBook, aggregationOrder, buyCount, SideType.BUY)
                val sellItems =
                    createListItemStateModels(orderBook, aggregationOrder, sellCount, SideType.SELL)
                // When a newer setDataAndCancelLastJob call has cancelled this run
                // mid-computation, it throws here before posting. This keeps stale lists off
                // screen; the catch below also receives that CancellationException and prints it.
                ensureActive()
                _buyList.postValue(
                    FuturesOrderBookListStateModel(
                        isLoading = false,
                        items = buyItems,
                        pricePrecision = orderBook.pricePrecision,
                        amountPrecision = orderBook.amountPrecision,
                        amountUnit = buyUnit,
                        orderType = SideType.BUY,
                        recyclerViewHeight = getBuyHeight(currentSellOrBuy)
                    )
                )
                _sellList.postValue(
                    FuturesOrderBookListStateModel(
                        isLoading = false,
                        items = sellItems,
                        pricePrecision = orderBook.pricePrecision,
                        amountPrecision = orderBook.amountPrecision,
                        amountUnit = sellUnit,
                        orderType = SideType.SELL,
                        recyclerViewHeight = getSellHeight(currentSellOrBuy)
                    )
                )
                // Headlines and the raw book are posted after the lists. A failure in a headline
                // therefore leaves the lists updated but the book unposted.
                setBuyHeadline(orderBook)
                setSellHeadline(orderBook)
                _orderBook.postValue(orderBook)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used for every input change except new book emissions, so only the most recent rerun can
     * post.
     */
    private fun setDataAndCancelLastJob() {
        setDataJob?.cancel()
        setDataJob = viewModelScope.launch {
            setData()
        }
    }

    private fun setSellHeadline(orderBook: OrderBookDomainModel) {
        // Same pattern as setBuyHeadline: the first sell entry is the headline, and an empty list
        // throws into setData's catch.
        val minSell = orderBook.sellList[0]
        _sellHeadline.postValue(
            PriceStateModel(
                minSell.price,
                orderBook.pricePrecision
            )
        )
    }

    /**
     * Replaces any running collection for the current symbol. Upstream errors are printed by
     * catch, after which the flow completes. runCatching discards any other failure, so the job
     * simply ends.
     */
    fun collectOrderBookData() {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            if (currentSymbol == null) return@launch
            runCatching {
                // The null check above is needed because currentSymbol can change between that
                // check and this read.
                repository.getOrderBookFlow(currentSymbol!!)
                    .catch { it.printStackTrace() }
                    .collect {
                        // Each emission runs setData inline in the collector, so the next emission
                        // waits until this computation finishes.
                        currentOrderBook = it
                        setData()
                    }
            }
        }
    }

    fun onAggregationOrderChanged(aggregationOrder: BigDecimal) {
        currentAggregationOrder = aggregationOrder
        setDataAndCancelLastJob()
    }

    /**
     * Stops collection only; the last posted state stays visible.
     */
    fun onFragmentInvisible() {
        job?.cancel()
    }

    fun onFragmentVisible() {
        // Restarts only when a job exists and has ended. When collection was never started, job is
        // null and nothing happens.
        if (job?.isActive == false) collectOrderBookData()
    }

    fun onSellOrBuyChanged(sellOrBuy: SellOrBuy) {
        currentSellOrBuy = sellOrBuy
        setDataAndCancelLastJob()
    }

    /**
     * Resets the published state for the new symbol. Collection for that symbol starts only
     * through collectOrderBookData.
     */
    fun onSymbolSelected(symbol: String) {
        currentSymbol = symbol
        resetSymbolRelatedVariables()
    }

    /**
     * A null list is passed through to isUserOrderUseCase for each row.
     */
    fun onUserOrdersChanged(orders: List<FuturesActiveOrderItem>?) {
        currentUserOrders = orders
        setDataAndCancelLastJob()
    }

    fun onOrderTypeChanged(orderType: FuturesTradeOrderType) {
    }
}
