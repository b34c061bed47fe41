/*
 * Holds the order id and order type that Gson reads and writes as order_id and order_type.
 */
package com.lorrinia.extfunctions.normal_order

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class CancelOrderModel(
    @SerializedName("order_id")
    val orderId : BigInteger,
    @SerializedName("order_type")
    val orderType : Int
)
