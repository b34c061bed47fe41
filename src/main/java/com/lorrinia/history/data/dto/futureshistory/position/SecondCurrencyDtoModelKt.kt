/*
 * Copies a parsed SecondCurrencyDtoModel field by field into the domain SecondCurrency, passing
 * nulls through unchanged.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.lorrinia.history.domain.futureshistory.SecondCurrency

fun SecondCurrencyDtoModel.toDomain(): SecondCurrency {
    return SecondCurrency(
        name = this.name,
        nameFa = this.nameFa,
        precision = this.precision,
        representationName = this.representationName,
        symbol = this.symbol
    )
}
