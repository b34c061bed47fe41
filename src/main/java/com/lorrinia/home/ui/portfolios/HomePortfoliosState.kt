/*
 * Describes the home portfolios screen as loading, loaded with a basket list, failed, or not
 * logged in.
 */
package com.lorrinia.home.ui.portfolios

sealed interface HomePortfoliosState {
    data class Loaded(
        val baskets: List<HomePortfolioUIState>
    ) : HomePortfoliosState

    object Loading : HomePortfoliosState
    object Error : HomePortfoliosState
    object NotLogin : HomePortfoliosState
}
