/*
 * Copies each of the five DTO fields into the domain FirstCurrency by name, passing nulls through
 * unchanged.
 */
@file:JvmName("FirstCurrencyDtoModelKt")

package com.lorrinia.history.data.dto.futureshistory.position

import com.lorrinia.history.domain.futureshistory.FirstCurrency

fun FirstCurrencyDtoModel.toDomain(): FirstCurrency {
    return FirstCurrency(
        name = name,
        nameFa = nameFa,
        precision = precision,
        representationName = representationName,
        symbol = symbol
    )
}
