package com.lorrinia.history.data.dto.futureshistory.transfer

import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem

/**
 * Maps the state by constant name, so the domain FuturesState must declare every name this state
 * can have; a null state stays null.
 */
fun Result.toDomain(): FuturesTransferHistoryItem {
    return FuturesTransferHistoryItem(
        amount = amount,
        created = created,
        currency = currency,
        from = from,
        side = side,
        state = state?.name?.let { com.lorrinia.history.domain.futureshistory.transfer.FuturesState.valueOf(it) },
        to = to,
        debtAmount = debtAmount,
        debtExpirationDate = debtExpirationDate,
        debtRevoked = debtRevoked,
    )
}
