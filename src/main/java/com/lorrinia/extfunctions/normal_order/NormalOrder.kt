/*
 * Mirrors a paged order response for Gson, with each field null when its key is absent.
 */
package com.lorrinia.extfunctions.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NormalOrder(
    @SerializedName("number_of_pages")
    val number_of_pages : Int?=null,
    @SerializedName("ordering")
    val ordering : Any?=null ,
    @SerializedName("orders")
    val orders : List<Order>?=null
)
