/*
 * One page of done orders with its total count and page count, all nullable.
 */
package com.lorrinia.extfunctions.futures.domain.model

import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem

data class DoneOrders(
    val count: Int?,
    val numberOfPages: Int?,
    val doneOrderItems: List<DoneOrderItem>?
)
