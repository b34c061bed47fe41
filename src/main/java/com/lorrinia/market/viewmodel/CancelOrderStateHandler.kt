/*
 * Turns each state of a cancel-order request into updates of the view model's cancel feed:
 * loading, then either an error text or a success text shown for one second, then an idle state
 * again. Every write copies the current StateFeedCancel and stamps it with the order id. On
 * success, the analytics event is sent only after the reset.
 */
package com.lorrinia.market.viewmodel

import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.market_tmp.domain.utility.DataState
import java.math.BigInteger
import kotlinx.coroutines.delay
import retrofit2.Response

/**
 * orderFromUI and marketType are used only on success, to build the cancellation event; state.data
 * itself is never read.
 */
internal suspend fun OrdersViewModel.handleCancelOrderState(
    orderId: BigInteger,
    orderFromUI: Order,
    marketType: MarketType,
    state: DataState<Response<JsonObject>>
) {
    when (state) {
        is DataState.Loading -> {
            // copy is applied to the current value, so if the feed ever held null it would stay
            // null and this update would be dropped.
            _cancelOrder.value = _cancelOrder.value?.copy(
                loading = true,
                isSuccessTrade = false,
                error = false,
                message = "",
                id = orderId
            )
        }

        is DataState.Error -> {
            _cancelOrder.value = _cancelOrder.value?.copy(
                loading = false,
                isSuccessTrade = false,
                error = true,
                message = with(ErrorType) { state.errorType.obtainErrorMessage(application) },
                id = orderId
            )
            // The one-second pause runs in the calling coroutine, so this function returns only
            // after the reset below. If that coroutine is cancelled during the delay, the reset
            // never happens.
            delay(1000)
            _cancelOrder.value =
                _cancelOrder.value?.copy(
                    loading = false,
                    isSuccessTrade = false,
                    error = false,
                    message = "",
                    id = orderId
                )
        }

        is DataState.Success -> {
            state.data.let {
                _cancelOrder.value = _cancelOrder.value?.copy(
                    loading = false,
                    isSuccessTrade = true,
                    message = "\u0633\u0641\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0644\u063a\u0648 \u0634\u062f",
                    id = orderId
                )
                delay(1000)
                // Clearing isSuccessTrade and the message returns the feed to idle, so the same
                // success is not shown again when the feed is next read.
                _cancelOrder.value =
                    _cancelOrder.value?.copy(
                        loading = false,
                        isSuccessTrade = false,
                        error = false,
                        message = "",
                        id = orderId
                    )
                sendWebEngageEvent(orderFromUI, marketType)
            }
        }
    }
}
