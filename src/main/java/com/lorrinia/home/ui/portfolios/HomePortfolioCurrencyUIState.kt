/*
 * Holds one currency's symbol and the image URL shown on portfolio cards.
 */
package com.lorrinia.home.ui.portfolios

data class HomePortfolioCurrencyUIState(
    val symbol: String,
    val imageUrl: String
)
