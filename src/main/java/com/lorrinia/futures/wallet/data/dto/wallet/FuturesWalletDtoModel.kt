/*
 * Top-level wallet response: the irt and usdt pnl and value totals as nullable strings, plus
 * details per wallet key.
 */
package com.lorrinia.futures.wallet.data.dto.wallet

import com.google.gson.annotations.SerializedName

data class FuturesWalletDtoModel(
    @SerializedName("irt_pnl") val irtPnl: String?,
    @SerializedName("irt_value") val irtValue: String?,
    @SerializedName("usdt_pnl") val usdtPnl: String?,
    @SerializedName("usdt_value") val usdtValue: String?,
    @SerializedName("wallets") val wallets: Map<String, FutureWalletDetailsDtoModel>
)
