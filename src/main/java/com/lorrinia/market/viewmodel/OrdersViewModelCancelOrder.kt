/*
 * Starts cancelling an order by marking the cancel state as loading for this order's id, then
 * passing each repository emission to handleCancelOrderState.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.extfunctions.normal_order.Order
import kotlinx.coroutines.flow.collectLatest

suspend fun OrdersViewModel.runCancelOrder(order: Order, type: MarketType) =
    try {
        val id = order.id
        val orderType = order.order_type
        // If _cancelOrder holds null, the safe copy leaves it null, so no loading state is shown.
        _cancelOrder.value = _cancelOrder.value?.copy(
            loading = true,
            error = false,
            isSuccessTrade = false,
            message = "",
            id = id
        )
        ordersRepository.cancelOrder(CancelOrderModel(id, orderType))
            .collectLatest { handleCancelOrderState(id, order, type, it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
