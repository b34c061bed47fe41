/*
 * Holds margin wallet totals as strings mapped from JSON keys by Gson, and converts them into
 * MarginWalletResponseModel, parsing the two overall values to numbers and dropping wallets with
 * no positive balance.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.ExtensionFunction

data class MarginWalletResponseDto(
    @SerializedName("position_usdt_value")
    val positionUsdtValue: String = "",

    @SerializedName("position_irt_value")
    val positionIrtValue: String = "",

    @SerializedName("irt_pnl")
    val irtPnl: String = "",

    @SerializedName("usdt_pnl")
    val usdtPnl: String = "",

    @SerializedName("irt_debt")
    val irtDebt: String = "",

    @SerializedName("usdt_debt")
    val usdtDebt: String = "",

    @SerializedName("wallets")
    val wallets: List<WalletMargin>?,

    @SerializedName("irt_value")
    val irtValue: String = "",

    @SerializedName("usdt_value")
    val usdtValue: String = "",
) {
    /**
     * Parses only irtValue and usdtValue, so "12.5" becomes 12.5 and "" or "abc" becomes null;
     * every other string is copied unchanged, and a null wallet list becomes empty.
     */
    fun toMarginWalletResponseModel(): MarginWalletResponseModel =
        MarginWalletResponseModel(
            // Gson leaves an absent key null, not "", as this class has no no-argument constructor.
            irtValue = irtValue?.toDoubleOrNull(),
            usdtValue = usdtValue?.toDoubleOrNull(),
            usdtDebt = usdtDebt,
            irtDebt = irtDebt,
            positionUsdtValue = positionUsdtValue,
            positionIrtValue = positionIrtValue,
            usdtPnl = usdtPnl,
            irtPnl = irtPnl,
            // Keeps only wallets holding a positive amount in either currency
            wallets = wallets?.filter {
                // The with block brings the member extensions of ExtensionFunction into scope, so
                // tryParseDouble resolves on the amount strings.
                with(ExtensionFunction) {
                    // For example, amounts "0" and "3.2" keep the wallet, while "0" and "0" drop
                    // it.
                    it.firstCurrencyCredit.amount.tryParseDouble() > 0 || it.secondCurrencyCredit.amount.tryParseDouble() > 0
                }
            } ?: emptyList()
        )
}
