/*
 * Mutable recent-trades state; isSpot alone defaults to true, while the list, the error type and
 * both precisions start as null.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.entities.trade.Trade

data class StateRecentlyTrade(
    var list: List<Trade>? = null,
    var loading: Boolean = false,
    var isSpot: Boolean = true,
    var errorType: ErrorType? = null,
    var pricePrecision: Int? = null,
    var amountPrecision : Int?= null
)
