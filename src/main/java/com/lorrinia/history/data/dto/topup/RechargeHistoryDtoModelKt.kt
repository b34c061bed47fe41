@file:JvmName("RechargeHistoryDtoModelKt")

package com.lorrinia.history.data.dto.topup

import com.lorrinia.history.domain.topup.RechargeHistoryModel

/**
 * A null rechargeList stays null rather than becoming empty, so callers must handle both cases.
 */
fun RechargeHistoryDtoModel.toDomain(): RechargeHistoryModel = RechargeHistoryModel(
    count = count,
    next = next,
    rechargeList = rechargeList?.map { it.toDomain() }
)
