/*
 * Gson target for a page of orders plus a page count.
 */
package com.lorrinia.market.domain.entities.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NormalOrder(
    @SerializedName("number_of_pages")
    val number_of_pages: Int,
    @SerializedName("ordering")
    val ordering: Any,
    @SerializedName("orders")
    val orders: MutableList<Order>
)
