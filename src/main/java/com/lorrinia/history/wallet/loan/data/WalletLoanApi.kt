/*
 * Declares one authenticated GET for the loan wallet; its path is resolved against Retrofit's base
 * URL.
 */
package com.lorrinia.history.wallet.loan.data

import com.lorrinia.history.wallet.loan.domain.WalletLoanResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface WalletLoanApi {

    @GET("r/treasury/trader_crypto_loan_wallet/")
    suspend fun getWalletLoan(
        @Header("Authorization") token: String
    ): WalletLoanResponseModel

}
