/*
 * Bundles a list of Order values with a page count and an ordering string.
 */
package com.lorrinia.history.domain.order.normal

data class NormalOrderList(
    val number_of_pages: Int,
    val ordering: String,
    val orders: List<Order>
)
