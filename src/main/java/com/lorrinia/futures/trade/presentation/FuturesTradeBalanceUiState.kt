/*
 * Groups the balance state with an optional trade power and an Int precision.
 */
package com.lorrinia.futures.trade.presentation

import java.math.BigDecimal

data class FuturesTradeBalanceUiState(
    val balance: FuturesTradeBalanceState,
    val tradePower: BigDecimal?,
    val precision: Int
)
