/*
 * Loads completed futures orders from FuturesCoreRepository and exposes them as a DataState,
 * optionally narrowed to one market. getDoneOrders writes Loading, then Success or Error, into a
 * private flow, and combine merges that with the current-market toggle. The result is shared in
 * viewModelScope, stays active 5 seconds after the last subscriber leaves, and starts as Loading.
 */
package com.lorrinia.extfunctions.futures.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository
import com.lorrinia.extfunctions.futures.domain.model.DoneOrders
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FuturesDoneOrderViewModel @Inject constructor(
    val coreRepository: FuturesCoreRepository
): ViewModel(), DefaultLifecycleObserver {

    // State Flow
    private val _doneOrdersStateFlow = MutableStateFlow<DataState<DoneOrders>>(DataState.Loading)

    /**
     * Toggle read by the combine below; false shows every market.
     */
    private val _onlyCurrentMarketState = MutableStateFlow(false)

    /**
     * Emits again whenever either flow changes; Success here carries the order list rather than
     * the whole DoneOrders.
     */
    val doneOrdersStateFlow = combine(_doneOrdersStateFlow, _onlyCurrentMarketState) { doneOrders, showOnlyThisSymbol ->
        when (doneOrders) {
            is DataState.Success -> {
                // Null doneOrderItems skips filtering and yields Success(null).
                val orderItems = if (showOnlyThisSymbol) {
                    doneOrders.data.doneOrderItems?.let {
                        applyOnlyCurrentMarketDoneOrder(
                            it
                        )
                    }
                }
                else {
                    doneOrders.data.doneOrderItems
                }
                DataState.Success(orderItems)
            }
            is DataState.Error -> doneOrders
            DataState.Loading -> DataState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DataState.Loading)

    // Market Symbol
    var currentMarket: String? = null

    // Coroutines
    var doneOrdersJob: Job? = null

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        getDoneOrders()
    }

    private fun applyOnlyCurrentMarketDoneOrder(doneOrderItems: List<DoneOrderItem>): List<DoneOrderItem> {
        // Builds "BASE_QUOTE" from each item, and a missing symbol becomes "null". With
        // currentMarket "BTC_USDT", an item without a quote symbol ("BTC_null") is dropped, and a
        // null currentMarket drops every item.
        return doneOrderItems.filter {
            "${it.baseCurrency?.symbol}_${it.quoteCurrency?.symbol}" == currentMarket
        }
    }

    fun getDoneOrders() {
        // Cancelling the previous job keeps an older, slower request from overwriting a newer
        // result.
        doneOrdersJob?.cancel()

        doneOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                _doneOrdersStateFlow.value = DataState.Loading
                // Only the first page of done orders is requested.
                val doneOrders = coreRepository.getDoneOrders(pageNum = 1, isDone = 1)
                _doneOrdersStateFlow.value = DataState.Success(doneOrders)
            } catch (e: Exception) {
                _doneOrdersStateFlow.value = DataState.Error(ErrorType.obtainErrorType(e))
            }
        }
    }

    fun onChangeOnlyCurrentMarket(showOnlyCurrentMarket: Boolean) {
        _onlyCurrentMarketState.value = showOnlyCurrentMarket
    }

    /**
     * Sets the market ("BASE_QUOTE") used when only the current market's done orders are shown.
     */
    fun setCurrentMarketSymbol(currentMarket: String) {
        // Setting this alone triggers no emission; the filter reads it at the next change of
        // either flow.
        this.currentMarket = currentMarket
    }
}
