/*
 * One currency row: symbol keys list diffing, imageUrl supplies its icon.
 */
package com.lorrinia.history.wallet.portfolio.ui

data class WalletPortfolioCurrencyUIState(
    val symbol: String,
    val imageUrl: String
)
