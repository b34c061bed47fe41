/*
 * Domain wallet model carrying usdtPnl and usdtValue as nullable strings.
 */
package com.lorrinia.futures.wallet.domain.model

data class FuturesWalletModel(
    val usdtPnl: String?,
    val usdtValue: String?
)
