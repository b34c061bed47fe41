/*
 * Forwards each repository request to the API, attaching the token from getTokenOrEmpty so callers
 * never pass authorization.
 */
package com.lorrinia.history.wallet.portfolio.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRepository
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioResponseModel
import javax.inject.Inject

class WalletPortfolioRepositoryImpl @Inject constructor(
    private val api: WalletPortfolioApi
) : WalletPortfolioRepository {

    /**
     * Network or parsing exceptions reach the caller uncaught.
     */
    override suspend fun getWalletPortfolioInfo(): WalletPortfolioResponseModel {
        return api.getWalletPortfolioInfo(token = getTokenOrEmpty())
    }
}
