/*
 * Holds an optional list of wallet items with optional IRT and USDT total strings.
 */
package com.lorrinia.history.wallet.loan.domain

data class OverviewWalletResponse(
    val walletItem: List<WalletTypeItem>?,
    val totalIrtValue: String?,
    val totalUsdtValue: String?
)
