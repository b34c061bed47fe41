/*
 * Domain contract for loading a portfolio's sell preview, then selling it by id.
 */
package com.lorrinia.history.wallet.portfolio_sell.domain

interface WalletPortfolioSellRepository {
    suspend fun getSellData(id: Long): WalletPortfolioSellDataModel
    suspend fun sell(id: Long): Any
}
