/*
 * Holds order list state with paging, an optional Failure and a loading flag.
 */
package com.lorrinia.market.domain.entities.normal_order

import androidx.annotation.Keep
import com.lorrinia.common.Failure

@Keep
data class NormalOrderModel(
    var list: MutableList<Order> = mutableListOf(),
    val number_of_pages: Int = 1,
    val ordering: Any? = null,
    val error: Failure? = null,
    var isLoading: Boolean = true
)
