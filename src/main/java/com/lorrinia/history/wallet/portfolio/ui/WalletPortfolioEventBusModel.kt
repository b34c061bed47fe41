/*
 * Event bus message type; Update carries no data, only the signal.
 */
package com.lorrinia.history.wallet.portfolio.ui

interface WalletPortfolioEventBusModel {
    object Update : WalletPortfolioEventBusModel
}
