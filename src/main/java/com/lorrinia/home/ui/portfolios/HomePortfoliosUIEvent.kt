/*
 * Two signals for the home portfolios screen: a refresh request, or updated portfolios.
 */
package com.lorrinia.home.ui.portfolios

sealed interface HomePortfoliosUIEvent {
    object RefreshRequested : HomePortfoliosUIEvent
    object PortfoliosUpdated : HomePortfoliosUIEvent
}
