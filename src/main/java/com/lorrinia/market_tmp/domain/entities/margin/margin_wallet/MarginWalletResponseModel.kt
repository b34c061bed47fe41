/*
 * Holds converted margin wallet data, where only the two totals are numbers; errorType and loading
 * are vars, the only fields that can change after construction.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import com.lorrinia.extfunctions.error.ErrorType

data class MarginWalletResponseModel(
    val irtValue: Double? = null,
    val usdtValue: Double? = null,
    val irtDebt: String? = "",
    val usdtDebt: String? = "",
    val positionUsdtValue: String? = "",
    val positionIrtValue: String? = "",
    val irtPnl: String? = "",
    val usdtPnl: String? = "",
    val wallets: List<WalletMargin> = listOf(),
    var errorType: ErrorType? = null,
    var loading: Boolean = false
)
