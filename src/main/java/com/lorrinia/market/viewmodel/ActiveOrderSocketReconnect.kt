package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.Constants
import kotlinx.coroutines.delay

// Waits briefly and reopens the socket only when a connection is available
suspend fun OrdersViewModel.reconnectActiveOrderSocket(symbol: String) {
    // The two second pause keeps a dropped socket from reconnecting in a tight loop.
    delay(2000)
    if (Constants.isInternetConnection()) getActiveOrderSocket(symbol)
}
