/*
 * Holds the values a portfolio sell screen displays: its amounts, commission, payout, currency and
 * whether a sale is in progress.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui

import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioInvestmentCurrency

data class WalletPortfolioSellState(
    val id: Long,
    val name: String,
    val currentValue: Double,
    val commissionPercentage: Double,
    val commissionValue: Double,
    val traderGetValue: Double,
    val isSelling: Boolean,
    val investmentCurrency: WalletPortfolioInvestmentCurrency,
)
