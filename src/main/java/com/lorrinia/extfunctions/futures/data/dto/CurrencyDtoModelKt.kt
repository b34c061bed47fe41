/*
 * Copies each currency field unchanged into the domain model, so nulls from the JSON pass straight
 * through.
 */
@file:JvmName("CurrencyDtoModelKt")

package com.lorrinia.extfunctions.futures.data.dto

import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel

fun CurrencyDtoModel.toDomain(): CurrencyModel {
    return CurrencyModel(
        name = name,
        nameFa = nameFa,
        precision = precision,
        representationName = representationName,
        symbol = symbol
    )
}
