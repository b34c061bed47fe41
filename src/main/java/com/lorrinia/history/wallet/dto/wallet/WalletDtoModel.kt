/*
 * Gson maps the wallet response into IRT and USDT totals kept as text, plus per-currency items
 * keyed by currency symbol; toWalletList turns it into a WalletList.
 */
package com.lorrinia.history.wallet.dto.wallet

import com.google.gson.annotations.SerializedName

data class WalletDtoModel(
    @SerializedName("irt_value")
    val irtValue: String?,
    @SerializedName("usdt_value")
    val usdtValue: String?,
    @SerializedName("wallets")
    val wallets: Map<String, WalletItemDtoModel>?
)
