/*
 * Converts the JSON-bound OrderTypeDataItem into the domain OrderTypeInfo.
 */
@file:JvmName("OrderTypeDataItemKt")

package com.lorrinia.market_tmp.data.remote.dto.orderTypeDialogInfo.dto

import com.lorrinia.market_tmp.domain.model.OrderTypeInfo

fun OrderTypeDataItem.toDomain(): OrderTypeInfo {
    // Each null field becomes an empty string, and the timestamps are dropped.
    return OrderTypeInfo(
        content = this.content ?: "",
        orderSide = this.orderSide ?: "",
        orderType = this.orderType ?: "",
        title = this.title ?: ""
    )
}
