/*
 * Mutable state for a cancel request: loading, success and error flags, a message, and a
 * BigInteger id.
 */
package com.lorrinia.market_tmp.model

import java.math.BigInteger

data class StateFeedCancel(
    var loading: Boolean = false,
    var isSuccessTrade: Boolean = false,
    var error: Boolean = false,
    var message: String = "",
    var id: BigInteger = BigInteger.ZERO
)
