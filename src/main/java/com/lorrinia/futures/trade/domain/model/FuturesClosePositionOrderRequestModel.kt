/*
 * Fields for an order that closes a position; only price may be null.
 */
package com.lorrinia.futures.trade.domain.model

data class FuturesClosePositionOrderRequestModel(
    val amount: String,
    val marketSymbol: String,
    val orderType: String,
    val price: String?,
    val reduceOnly: Boolean,
    val side: String,
    val timeInForce: String
)
