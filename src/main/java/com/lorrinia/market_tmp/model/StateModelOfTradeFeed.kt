/*
 * Mutable trade-feed state; every field defaults to false, an empty string or zero.
 */
package com.lorrinia.market_tmp.model

data class StateModelOfTradeFeed(
    var loading: Boolean = false,
    var isSuccessTrade: Boolean = false,
    var isInternetConnection: Boolean = false,
    var message: String = "",
    var id: Int = 0
)
