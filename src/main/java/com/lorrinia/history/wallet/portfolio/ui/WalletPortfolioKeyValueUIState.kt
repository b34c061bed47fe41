/*
 * One titled numeric row; change defaults to 0.0 unless supplied.
 */
package com.lorrinia.history.wallet.portfolio.ui

data class WalletPortfolioKeyValueUIState(
    val titleResId: Int,
    val value: Double,
    val showChange: Boolean,
    val change: Double = 0.0,
    val showValue: Boolean
)
