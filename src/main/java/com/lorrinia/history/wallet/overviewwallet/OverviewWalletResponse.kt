/*
 * Response body of the wallet overview, holding per-type items and totals.
 */
package com.lorrinia.history.wallet.overviewwallet

data class OverviewWalletResponse(
    val walletItem: List<WalletTypeItem>?,
    val totalIrtValue: String?,
    val totalUsdtValue: String?
)
