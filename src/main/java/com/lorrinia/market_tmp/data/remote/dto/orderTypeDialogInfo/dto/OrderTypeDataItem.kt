/*
 * Holds one order-type entry as Gson reads it from JSON. Each property is bound to its JSON key by
 * @SerializedName.
 */
package com.lorrinia.market_tmp.data.remote.dto.orderTypeDialogInfo.dto

import com.google.gson.annotations.SerializedName

data class OrderTypeDataItem(
    @SerializedName("content")
    val content: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("order_side")
    val orderSide: String?,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("publishedAt")
    val publishedAt: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
