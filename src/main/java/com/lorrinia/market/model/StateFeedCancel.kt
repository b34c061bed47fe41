/*
 * Mutable state for loading, trade success, error flag, message and integer id.
 */
package com.lorrinia.market.model

data class StateFeedCancel(
    var loading: Boolean = false,
    var isSuccessTrade: Boolean = false,
    var error: Boolean = false,
    var message: String = "",
    var id: Int = 0
)
