/*
 * Maps a parsed SwapTransactionDto to the domain SwapTransaction by copying ten of its values as
 * they are, nulls included; id, purpose and timeoutMilliseconds are not carried over.
 */
@file:JvmName("SwapTransactionDtoKt")

package com.lorrinia.history.data.dto.swap

import com.lorrinia.history.domain.swap.SwapTransaction

fun SwapTransactionDto.toDomain(): SwapTransaction = SwapTransaction(
    created = created,
    fromAmount = fromAmount,
    fromCurrency = fromCurrency,
    message = message,
    price = price,
    priceInverse = priceInverse,
    state = state,
    stateName = stateName,
    toAmount = toAmount,
    toCurrency = toCurrency
)
