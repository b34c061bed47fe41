/*
 * Drives an order book screen for one market at a time. loadMarket resets the per-symbol state,
 * picks the spot or futures repository and collects that repository's order book flow, storing
 * each emitted book on the main thread. A new book, a new aggregation step or new user orders each
 * run setData. setData builds the buy and sell lists on the IO dispatcher and posts them to
 * LiveData. pause cancels the running collection, and only another loadMarket call starts it
 * again.
 */
package com.lorrinia.market.order_book.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.extfunctions.order_book.domain.AggregateAmountsUseCase
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookAmountUnitUseCase
import com.lorrinia.extfunctions.order_book.domain.GetOrderBookListWithAmountPercentageUseCase
import com.lorrinia.extfunctions.order_book.domain.GetSortedOrderBookListUseCase
import com.lorrinia.extfunctions.order_book.domain.IsUserOrderUseCase
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

/**
 * Both repositories have the same type. The one qualified "futures_order_book_repository" serves
 * FUTURES, and the unqualified one serves every other market type.
 */
@HiltViewModel
internal class DetailsMarketOrderBookViewModel @Inject constructor(
    private val spotRepository: OrderBookRepository,
    @Named("futures_order_book_repository") private val futuresRepository: OrderBookRepository,
    private val aggregateAmountsUseCase: AggregateAmountsUseCase,
    private val getOrderBookAmountUnitUseCase: GetOrderBookAmountUnitUseCase,
    private val getSortedOrderBookListUseCase: GetSortedOrderBookListUseCase,
    private val isUserOrderUseCase: IsUserOrderUseCase,
    private val getOrderBookListWithAmountPercentageUseCase: GetOrderBookListWithAmountPercentageUseCase
) : ViewModel() {
    /**
     * Holds the symbol and market type as one pair. loadMarket sets it after the per-symbol fields
     * have been reset.
     */
    private val _marketSelection = MutableLiveData<Pair<String, MarketType>>()
    val marketSelection: LiveData<Pair<String, MarketType>> = _marketSelection
    private val _buyList = MutableLiveData<DetailsMarketOrderBookListStateModel>()
    val buyList: LiveData<DetailsMarketOrderBookListStateModel> = _buyList
    private val _sellList = MutableLiveData<DetailsMarketOrderBookListStateModel>()
    val sellList: LiveData<DetailsMarketOrderBookListStateModel> = _sellList

    /**
     * A null value means no step has been chosen. initializeAggregation fills it only while it is
     * null, so a step set through onAggregationOrderChanged is kept across later emissions until
     * the symbol changes.
     */
    private var currentAggregationOrder: BigDecimal? = null
    /**
     * setData checks this reference by identity after building the lists. Lists built from an
     * older book are thrown away.
     */
    internal var currentOrderBook: OrderBookDomainModel? = null
    private var currentUserOrders: NormalOrderModel? = null
    private var currentSymbol: String? = null
    private var currentMarketType: MarketType = MarketType.SPOT
    /**
     * There is at most one collector. loadMarket and pause cancel it.
     */
    private var collectionJob: Job? = null

    /**
     * Selects the correct repository based on the current market type.
     */
    private fun getRepository(): OrderBookRepository {
        // Any market type other than FUTURES falls back to the spot repository.
        return when (currentMarketType) {
            MarketType.FUTURES -> futuresRepository
            else -> spotRepository
        }
    }

    fun pause() {
        // The LiveData lists keep their last values after cancelling, so the screen shows a frozen
        // book until loadMarket runs again.
        collectionJob?.cancel()
    }

    /**
     * Loads order book data for the given symbol and market type.
     * Selects the appropriate repository, collects the flow, and populates LiveData.
     */
    fun loadMarket(symbol: String, marketType: MarketType) {
        // Cancelling first stops the previous symbol's collector from storing its book while the
        // fields are being reset.
        collectionJob?.cancel()
        onSymbolSelected(symbol, marketType)
        _marketSelection.value = symbol to marketType
        // This is read after onSymbolSelected, so it matches the new marketType.
        val repository = getRepository()
        collectionJob = viewModelScope.launch {
            collectOrderBookData(symbol, repository)
        }
    }

    /**
     * Internal helper to collect order book data from the given repository.
     * Handles emission and updates LiveData lists.
     */
    private suspend fun collectOrderBookData(
        symbol: String,
        repository: OrderBookRepository
    ) {
        // Upstream errors are printed by catch and then end the flow. Anything else thrown during
        // collection is absorbed by runCatching.
        withContext(Dispatchers.IO) {
            runCatching {
                repository.getOrderBookFlow(symbol)
                    .catch { e -> e.printStackTrace() }
                    .collect { orderBookDomainModel ->
                        // Shared state is written on the main thread; a collection cancelled by
                        // loadMarket does not enter this block.
                        withContext(Dispatchers.Main) {
                            currentOrderBook = orderBookDomainModel
                            // A null emission still clears currentOrderBook but skips setData, so
                            // the lists keep their previous state, such as LOADING.
                            initializeAggregation(orderBookDomainModel ?: return@withContext)
                            setData()
                        }
                    }
            }
        }
    }

    fun onAggregationOrderChanged(aggregationOrder: BigDecimal) {
        currentAggregationOrder = aggregationOrder
        // No equality check is done, so every call recomputes. A slower earlier run is dropped by
        // the staleness check in setData.
        viewModelScope.launch { setData() }
    }

    fun selectedMarketType(): MarketType = currentMarketType

    internal fun initializeAggregation(orderBookDomainModel: OrderBookDomainModel) {
        if (currentAggregationOrder != null) return

        // The default step is one unit of the last price digit. A pricePrecision of 2 gives 0.01,
        // and 0 gives 1.
        currentAggregationOrder = BigDecimal.ONE.movePointLeft(orderBookDomainModel.pricePrecision)
    }

    fun onSymbolSelected(symbol: String, marketType: MarketType) {
        currentSymbol = symbol
        currentMarketType = marketType
        resetSymbolRelatedVariables()
    }

    private fun resetSymbolRelatedVariables() {
        // Both sides show LOADING until setData posts lists for the new symbol.
        _sellList.postValue(DetailsMarketOrderBookListStateModel.LOADING)
        _buyList.postValue(DetailsMarketOrderBookListStateModel.LOADING)
        currentOrderBook = null
        currentUserOrders = null
        currentAggregationOrder = null
    }

    fun onUserOrdersChanged(orders: NormalOrderModel) {
        currentUserOrders = orders
        viewModelScope.launch { setData() }
    }

    private suspend fun setData() {
        try {
            // With no book or step yet, nothing is posted and the lists stay as they are.
            val orderBook: OrderBookDomainModel = currentOrderBook ?: return
            val aggregationOrder: BigDecimal = currentAggregationOrder ?: return
            // The use cases run off the main thread. The result pairs the buy list first and the
            // sell list second.
            val lists = withContext(Dispatchers.IO) {
                val amountUnitBuy = getOrderBookAmountUnitUseCase(
                    orderBook,
                    SideType.BUY
                )
                val amountUnitSell = getOrderBookAmountUnitUseCase(
                    orderBook,
                    SideType.SELL
                )
                val buyListItoms =
                    createListItemStateModels(orderBook, aggregationOrder, SideType.BUY)
                val sellListItoms =
                    createListItemStateModels(orderBook, aggregationOrder, SideType.SELL)
                    DetailsMarketOrderBookListStateModel(
                        isLoading = false,
                        items = buyListItoms,
                        pricePrecision = orderBook.pricePrecision,
                        amountPrecision = orderBook.amountPrecision,
                        amountUnit = amountUnitBuy,
                        orderType = SideType.BUY
                    ) to
                    DetailsMarketOrderBookListStateModel(
                        isLoading = false,
                        items = sellListItoms,
                        pricePrecision = orderBook.pricePrecision,
                        amountPrecision = orderBook.amountPrecision,
                        amountUnit = amountUnitSell,
                        orderType = SideType.SELL
                    )
            }
            // Lists computed for a book or step that has since been replaced are dropped.
            if (currentOrderBook !== orderBook || currentAggregationOrder != aggregationOrder) return
            // postValue is used because this may resume off the main thread.
            _buyList.postValue(lists.first)
            _sellList.postValue(lists.second)
        } catch (e: Exception) {
            // If a use case fails, the lists keep their previous values.
            e.printStackTrace()
        }
    }

    private fun createListItemStateModels(
        orderBook: OrderBookDomainModel,
        aggregationOrder: BigDecimal,
        sideType: SideType
    ): List<DetailsMarketOrderBookListItemStateModel> {
        // The levels are sorted per side before aggregation, so aggregation and truncation keep
        // the best-priced levels first.
        val sortedList = getSortedOrderBookListUseCase(
            orderBook,
            sideType
        )
        // Futures books skip aggregation, so aggregationOrder only affects the other market types.
        // currentMarketType is read at computation time, not passed in.
        val aggregatedList =
            if (currentMarketType != MarketType.FUTURES) {
                aggregateAmountsUseCase(
                    sortedList,
                    aggregationOrder,
                    sideType
                )
            } else sortedList
        // Only the first 13 levels are shown
        val truncatedList: List<OrderBookListItemDomainModel> = aggregatedList.take(13)
        // Each remaining level is paired with an Int percentage. The percentage is computed over
        // the 13 truncated levels only, not the whole book.
        val listWithPercent: Map<OrderBookListItemDomainModel, Int> =
            getOrderBookListWithAmountPercentageUseCase(truncatedList)

        // currentUserOrders and currentSymbol are read now. Before any onUserOrdersChanged call
        // the orders are null, and isUserOrderUseCase receives that null.
        return listWithPercent.map { (item, percent) ->
            item.toStateModel(
                isUserOrder = isUserOrderUseCase(item, currentUserOrders, currentSymbol, sideType),
                amountPercentage = percent
            )
        }
    }
}
