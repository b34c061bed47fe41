/*
 * Loads the first page of a user's orders for one market type, newest created first, into the spot
 * or margin LiveData. It posts a loading model, waits, then collects the repository flow through
 * RecentlyOrderCollector, which receives the view model. Failures post an error model carrying the
 * market type into the same LiveData.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun OrdersViewModel.loadUserRecentlyOrder(pageSize: Int, marketType: MarketType) {
    viewModelScope.launch {
        // runCatching catches a failure from the delay or the repository flow and posts it as an
        // error, so the loading state does not stay in place.
        runCatching {
            val queryMap = mutableMapOf<String, Any>()
            queryMap["page_size"] = pageSize
            queryMap["page_num"] = 1
            queryMap["ordering"] = "created"
            queryMap["market_type"] = marketType.useName
            queryMap["desc"] = true
            // Only SPOT uses _userRecentlyOrder; every other market type shares the margin
            // LiveData.
            if (marketType == MarketType.SPOT) {
                _userRecentlyOrder.postValue(NormalOrderModel(isLoading = true))
            } else {
                _userRecentlyOrderMargin.postValue(NormalOrderModel(isLoading = true))
            }

            // The loading model stays posted for five seconds before the request starts.
            delay(5000)

            ordersRepository.getUserOrders(queryMap).collect(RecentlyOrderCollector(marketType, this@loadUserRecentlyOrder))
        }.onFailure { error ->
            if (error is CancellationException) throw error
            if (marketType == MarketType.SPOT) {
                _userRecentlyOrder.postValue(NormalOrderModel(errorType = ErrorType.obtainErrorType(error), isLoading = false, marketType = marketType))
            } else {
                _userRecentlyOrderMargin.postValue(NormalOrderModel(errorType = ErrorType.obtainErrorType(error), isLoading = false, marketType = marketType))
            }
        }
    }
}
