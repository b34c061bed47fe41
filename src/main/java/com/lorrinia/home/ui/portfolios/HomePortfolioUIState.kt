/*
 * Holds one portfolio card's display data, including its ranking, currencies and active state.
 */
package com.lorrinia.home.ui.portfolios

data class HomePortfolioUIState (
    val id: Long,
    val ranking: Int,
    val name: String,
    val numberOfSubscribers: Int,
    val annualInterest: Double,
    val currencies: List<HomePortfolioCurrencyUIState>,
    val isActive: Boolean
)
