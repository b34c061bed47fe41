/*
 * Wallet entry for Gson parsing that is not Parcelable, with debt_ratio as an Int and usdt_pnl
 * beside irt_pnl; constructor defaults are empty strings or zero.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import com.google.gson.annotations.SerializedName

data class WalletsItem(
    @SerializedName("second_currency_credit")
    val secondCurrencyCredit: SecondCurrencyCredit,
    @SerializedName("leverage")
    val leverage: String = "",
    @SerializedName("usdt_pnl")
    val usdtPnl: String = "",
    @SerializedName("mark_price")
    val markPrice: String = "",
    @SerializedName("debt_ratio")
    val debtRatio: Int = 0,
    @SerializedName("first_currency_credit")
    val firstCurrencyCredit: FirstCurrencyCredit,
    @SerializedName("irt_pnl")
    val irtPnl: String = "",
    @SerializedName("risk_name")
    val riskName: String = ""
){
    /**
     * Joined with an underscore, first currency first, as in WalletMargin.
     */
    val pairSymbol: String
        get() {
            return "${firstCurrencyCredit.currency.symbol}_${secondCurrencyCredit.currency.symbol}"
        }
}
