/*
 * Maps the Gson-parsed DTO onto the Parcelable domain model field by field, with no conversion or
 * defaults, so nulls and string-typed values pass through unchanged. JvmName sets the Java-visible
 * class holding this extension.
 */
@file:JvmName("EasyMarginDetailsDtoKt")

package com.lorrinia.history.data.dto.easymarginwallet.details

import com.lorrinia.history.domain.model.EasyMarginDetails

fun EasyMarginDetailsDto.toEasyMarginDetails(): EasyMarginDetails {
    return EasyMarginDetails(
        averageEntryPrice = this.averageEntryPrice,
        baseAmount = this.baseAmount,
        baseValue = this.baseValue,
        id = this.id,
        isLong = this.isLong,
        leverage = this.leverage,
        openedTime = this.openedTime,
        receivedAmount = this.receivedAmount,
        totalDebtAmount = this.totalDebtAmount,
        totalPositionAmount = this.totalPositionAmount
    )
}
