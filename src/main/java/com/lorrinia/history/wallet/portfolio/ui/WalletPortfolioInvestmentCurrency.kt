/*
 * Currency a portfolio's investment is counted in: toman or tether.
 */
package com.lorrinia.history.wallet.portfolio.ui

enum class WalletPortfolioInvestmentCurrency {
    TOMAN,
    TETHER
}
