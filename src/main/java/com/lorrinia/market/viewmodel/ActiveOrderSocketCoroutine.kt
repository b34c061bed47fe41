/*
 * Opens a websocket stream for one symbol and, on each active-order message, refetches the user's
 * order lists, while the listener's reconnect callback launches reconnectActiveOrderSocket in the
 * caller's scope. socketBroadcast and orderBookBroadcast are view-model state shared across calls,
 * so any earlier socket is closed before a new client replaces it.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.market_tmp.data.remote.EchoActiveOrderWebSocketListener
import com.lorrinia.market_tmp.domain.entities.orders_active_socket.ActiveOrdersModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

fun OrdersViewModel.getActiveOrderSocket(scope: CoroutineScope, symbol: String) {
    try {
        if (socketBroadcast != null) {
            socketBroadcast?.close(1001, "Android: User exited the game.")
            // Evicting pooled connections stops the old client's connections from outliving the
            // socket that was just closed.
            orderBookBroadcast.connectionPool.evictAll()
            socketBroadcast = null
        }
        orderBookBroadcast = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()
        val request =
            Request.Builder()
                .url("wss://ws.exchange.example/stream/?streams=${symbol}")
                .build()
        val eventHandler: (ActiveOrdersModel) -> Unit = { refresh(it) }
        val socketAction: () -> Unit = { scope.launch { reconnectActiveOrderSocket(symbol) } }
        val listener = EchoActiveOrderWebSocketListener(eventHandler, socketAction)
        socketBroadcast = orderBookBroadcast.newWebSocket(request, listener)
    } catch (e: Exception) {
        e.printStackTrace()
        SentryLogcatAdapter.e("OrderBookListViewModel", "socket: ${Unit}")
    }
}

/**
 * Issues four fetches: active and recent orders for the default market type, then the same two for
 * isolated margin.
 */
fun OrdersViewModel.refresh(data: ActiveOrdersModel) {
    getUserOrder(isActive = true)
    getUserRecentlyOrder()
    getUserOrder(isActive = true, marketType = MarketType.ISOLATED_MARGIN)
    getUserRecentlyOrder(marketType = MarketType.ISOLATED_MARGIN)
}
