/*
 * Wraps the currently active order type tab as one immutable value.
 */
package com.lorrinia.market_tmp.model

data class OrderTypeCurrentActive(val currentOrderTypeTab: OrderType)
