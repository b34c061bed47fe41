/*
 * Gson maps this response's two totals, kept as strings, and its nested wallets object from
 * snake_case JSON keys.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName

data class EasyMarginWalletDto(
    @SerializedName("irt_value")
    val irtValue: String?,
    @SerializedName("usdt_value")
    val usdtValue: String?,
    @SerializedName("wallets")
    val wallets: Wallets?
)
