package com.lorrinia.history.domain.valuableMetal

import com.lorrinia.history.domain.swap.SwapTransaction

/**
 * Maps field for field into a SwapTransaction; message is always set to an empty string because this
 * item has no message of its own.
 */
fun ValuableMetalHistoryModelItem.toSwapTransaction(): SwapTransaction {
    return SwapTransaction(
        created = created,
        fromAmount = fromAmount,
        fromCurrency = fromCurrency,
        message = "",
        price = price,
        priceInverse = priceInverse,
        state = state,
        stateName = stateName,
        toAmount = toAmount,
        toCurrency = toCurrency
    )
}
