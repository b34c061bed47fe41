package com.lorrinia.history.wallet.portfolio.domain

/**
 * Returns null when the portfolio info could not be obtained.
 */
interface WalletPortfolioRepository {
    suspend fun getWalletPortfolioInfo(): WalletPortfolioResponseModel?
}
