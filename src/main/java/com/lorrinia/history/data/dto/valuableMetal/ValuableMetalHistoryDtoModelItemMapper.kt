/*
 * Maps a ValuableMetalHistoryDtoModelItem to the domain ValuableMetalHistoryModelItem, copying
 * strings and numbers unchanged.
 */
@file:JvmName("ValuableMetalHistoryDtoModelItemKt")

package com.lorrinia.history.data.dto.valuableMetal

import com.lorrinia.extfunctions.futures.data.dto.toDomain
import com.lorrinia.history.domain.valuableMetal.ValuableMetalHistoryModelItem

fun ValuableMetalHistoryDtoModelItem.toDomain() = ValuableMetalHistoryModelItem(
    created = created,
    fromAmount = fromAmount,
    fromCurrency = fromCurrency?.toDomain(),
    price = price,
    priceInverse = priceInverse,
    state = state,
    stateName = stateName,
    toAmount = toAmount,
    toCurrency = toCurrency?.toDomain()
)
