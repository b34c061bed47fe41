package com.lorrinia.history.wallet.portfolio.ui

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel

/**
 * An object representing the UI state of Portfolio Item
 *
 * @property id portfolio id
 * @property name portfolio name
 * @property isActive whether the portfolio is active
 * @property currencies currencies of the portfolio
 * @property keyValues key value items to show
 * @property model portfolio data model
 * @property isLoadingSellData whether the sell data is being loaded
 * @property investmentCurrency currency used to invest
 */
data class WalletPortfolioItemUIState(
    val id: Long,
    val name: String,
    val isActive: Boolean,
    val currencies: List<WalletPortfolioCurrencyUIState>,
    val keyValues: List<WalletPortfolioKeyValueUIState>,
    val model: WalletPortfolioModel,
    val isLoadingSellData: Boolean,
    val investmentCurrency: WalletPortfolioInvestmentCurrency
)
