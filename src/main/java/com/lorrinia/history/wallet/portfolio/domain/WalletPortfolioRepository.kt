/*
 * Abstracts fetching the portfolio summary; callers must invoke it from a coroutine.
 */
package com.lorrinia.history.wallet.portfolio.domain

interface WalletPortfolioRepository {
    suspend fun getWalletPortfolioInfo(): WalletPortfolioResponseModel
}
