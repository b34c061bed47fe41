/*
 * Implements the repository by passing each call straight to the API, adding getTokenOrEmpty() as
 * the Authorization value.
 */
package com.lorrinia.history.wallet.portfolio_sell.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRequestModel
import javax.inject.Inject

class WalletPortfolioSellRepositoryImpl @Inject constructor(
    private val api: WalletPortfolioSellApi
) : WalletPortfolioSellRepository {
    override suspend fun getSellData(id: Long): WalletPortfolioSellDataModel {
        return api.getSellData(getTokenOrEmpty(), id)
    }
    override suspend fun sell(id: Long): Any {
        // Wraps the bare id in the request model so it is sent as a body object with an "id"
        // field.
        return api.sell(getTokenOrEmpty(), WalletPortfolioSellRequestModel(id))
    }
}
