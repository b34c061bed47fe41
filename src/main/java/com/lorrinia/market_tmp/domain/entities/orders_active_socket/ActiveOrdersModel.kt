/*
 * Holds one order event record with identifiers, side and type, prices and quantities kept as
 * strings, execution status and timestamps, and has no logic of its own.
 */
package com.lorrinia.market_tmp.domain.entities.orders_active_socket

/**
 * As a data class it gets equals, hashCode, toString and copy built from all twenty-two
 * properties. Every property is a non-null var, so instances can be changed after construction.
 */
data class ActiveOrdersModel(
    var eventType: String,
    var eventTime: Long,
    var symbol: String,
    var clientOrderId: String,
    var side: String,
    var orderType: String,
    var timeInForce: String,
    var orderQuantity: String,
    var orderPrice: String,
    var stopPrice: String,
    var orderListId: Int,
    var currentExecutionType: String,
    var currentOrderStatus: String,
    var orderID: Long,
    var lastExecutedQuantity: String,
    var cumulativeFilledQuantity: String,
    var lastExecutedPrice: String,
    var commissionAmount: String,
    var commissionAsset: String,
    var tradeID: Int,
    var isThisTradeTheMakerSide: String,
    var orderCreationTime: Long
)
