/*
 * Events the portfolio screen sends: sell and details clicks carry the portfolio model, tab
 * selection carries the pager position, and the others signal resume, retry, refresh or toggling
 * values.
 */
package com.lorrinia.history.wallet.portfolio.ui

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel

sealed interface WalletPortfolioUIEvent{
    data class SellButtonClick(val portfolio: WalletPortfolioModel):WalletPortfolioUIEvent
    data class GoToDetails(val portfolio: WalletPortfolioModel):WalletPortfolioUIEvent
    object UIResumed:WalletPortfolioUIEvent
    object RetryButtonClick:WalletPortfolioUIEvent
    object RefreshRequested:WalletPortfolioUIEvent
    object ToggleShowValues:WalletPortfolioUIEvent
    data class ViewPagerTabSelected(val position:Int):WalletPortfolioUIEvent
}
