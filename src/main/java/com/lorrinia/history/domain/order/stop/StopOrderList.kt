/*
 * One page of stop orders, with the total page count and the ordering string.
 */
package com.lorrinia.history.domain.order.stop

data class StopOrderList(
    val number_of_pages: Int,
    val ordering: String,
    val orders: List<StopOrder>
)
