/*
 * One wallet type's share in the overview, parsed with Gson. Market base defaults to Toman and
 * isShow defaults to true.
 */
package com.lorrinia.history.wallet.overviewwallet

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.wallet.WalletOverViewItemEnum

data class WalletTypeItem (
    @SerializedName("irt_value")
    val irtValue: String?,
    val percent: String?,
    @SerializedName("usdt_value")
    val usdtValue: String?,
    val walletType: WalletOverViewItemEnum?,
    val marketBase: MarketBase? = MarketBase.Toman,
    val isShow: Boolean = true
)
