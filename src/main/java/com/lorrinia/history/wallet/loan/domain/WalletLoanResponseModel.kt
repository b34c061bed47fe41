/*
 * Models the wallet loan reply: the trader's crypto loans plus their IRT and USDT values, mapped
 * by Gson from snake_case keys.
 */
package com.lorrinia.history.wallet.loan.domain

import com.google.gson.annotations.SerializedName

data class WalletLoanResponseModel(
    @SerializedName("irt_value")
    val irtValue: String,
    @SerializedName("trader_crypto_loans")
    val traderCryptoLoans: List<TraderCryptoLoan>,
    @SerializedName("usdt_value")
    val usdtValue: String
)
