/*
 * Holds everything the portfolio details screen shows: identity, active status, currency and
 * key-value rows, and an optional risk that may be null. Dates are held as strings, and a flag
 * tells whether sell data is still loading.
 */
package com.lorrinia.history.wallet.portfolio_details

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRiskType
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioInvestmentCurrency
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioKeyValueUIState

data class WalletPortfolioDetailsState(
    val id: Long,
    val name: String,
    val isActive: Boolean,
    val currencies: List<WalletPortfolioDetailsCurrencyUIState>,
    val keyValues: List<WalletPortfolioKeyValueUIState>,
    val risk: WalletPortfolioRiskType?,
    val createDate: String,
    val sellDate: String,
    val isLoadingSellData: Boolean,
    val investmentCurrency: WalletPortfolioInvestmentCurrency
)
