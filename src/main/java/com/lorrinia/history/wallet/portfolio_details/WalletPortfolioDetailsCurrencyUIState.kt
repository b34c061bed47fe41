/*
 * Holds one currency row's display data, with color as a packed ARGB integer.
 */
package com.lorrinia.history.wallet.portfolio_details

import androidx.annotation.ColorInt

data class WalletPortfolioDetailsCurrencyUIState(
    val symbol: String,
    val imageUrl: String,
    val percentage: Float,
    @ColorInt val color: Int
)
