/*
 * Records one dated credit reading as three decimal amounts.
 */
package com.lorrinia.history.wallet

import java.math.BigDecimal
import java.util.Date

data class SnapshotCredit(
    val usdt_value: BigDecimal,
    val irt_value: BigDecimal,
    val tether_value: BigDecimal,
    val created: Date,
)
