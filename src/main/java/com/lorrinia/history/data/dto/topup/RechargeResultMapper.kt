/*
 * Converts a RechargeResultDto into the domain RechargeResult. Plain fields are copied unchanged,
 * and each DTO enum becomes the domain constant whose name matches.
 */
@file:JvmName("RechargeResultDtoKt")

package com.lorrinia.history.data.dto.topup

import com.lorrinia.history.domain.topup.OperatorName
import com.lorrinia.history.domain.topup.RechargeResult
import com.lorrinia.history.domain.topup.RechargeState
import com.lorrinia.history.domain.topup.RechargeTransactionType

/**
 * A null DTO enum, or a name with no same-named domain constant, gives null instead of throwing.
 * For example, TOP_UP maps only if RechargeTransactionType declares TOP_UP.
 */
fun RechargeResultDto.toDomain() = RechargeResult(
    amount = amount,
    amountWithTax = amountWithTax,
    rechargeTransactionType = RechargeTransactionType
        .entries
        .firstOrNull { it.name == this.rechargeTransactionTypeDto?.name },
    created = created,
    operatorName = OperatorName
        .entries
        .firstOrNull { it.name == this.operatorName?.name },
    phone = phone,
    state = RechargeState
        .entries
        .firstOrNull { it.name == this.state?.name },
    title = title
)
