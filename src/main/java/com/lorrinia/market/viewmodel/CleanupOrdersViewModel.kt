/*
 * Closes and clears an open order socket and evicts pooled connections, then always resets
 * repository data.
 */
package com.lorrinia.market.viewmodel

fun OrdersViewModel.cleanupOrdersViewModel() {
    socketBroadcast?.let {
        it.close(1001, "Android: User exited the game.")
        orderBookBroadcast.connectionPool.evictAll()
        socketBroadcast = null
    }
    ordersRepository.resetDataWhenDestroy()
}
