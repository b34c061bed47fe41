/*
 * Declares the two HTTP calls used to sell a portfolio: a GET that fetches the commission
 * breakdown for a portfolio id, and a DELETE that sends that id in the body.
 */
package com.lorrinia.history.wallet.portfolio_sell.data

import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Query

interface WalletPortfolioSellApi {
    @GET("r/api/portfolio/delete-commission/v2/")
    suspend fun getSellData(
        @Header("Authorization") token: String,
        @Query("portfolio_id") id: Long
    ):WalletPortfolioSellDataModel
    @HTTP(method = "DELETE", path = "api/portfolio/v2/", hasBody = true)
    suspend fun sell(
        @Header("Authorization") token: String,
        @Body walletPortfolioSellRequestModel: WalletPortfolioSellRequestModel
    ): Any
}
