/*
 * Declares one suspending Retrofit GET that fetches the wallet portfolio, passing the token as the
 * Authorization header.
 */
package com.lorrinia.history.wallet.portfolio.data

import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface WalletPortfolioApi {

    @GET("r/api/portfolio/wallet/v2/")
    suspend fun getWalletPortfolioInfo(
        @Header("Authorization") token: String
    ): WalletPortfolioResponseModel
}
