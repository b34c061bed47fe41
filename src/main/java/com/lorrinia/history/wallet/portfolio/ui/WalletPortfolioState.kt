/*
 * States of the portfolio screen: loading, failed with an exception, or loaded with the response,
 * its items split into active and inactive lists, and the value-visibility flag.
 */
package com.lorrinia.history.wallet.portfolio.ui

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioResponseModel

sealed interface WalletPortfolioState {
    object Loading:WalletPortfolioState
    data class Error(val exception: Exception): WalletPortfolioState
    data class Loaded(
        val info: WalletPortfolioResponseModel,
        val actives:List<WalletPortfolioItemUIState>,
        val inactives:List<WalletPortfolioItemUIState>,
        val showValues:Boolean,
        ):WalletPortfolioState
}
