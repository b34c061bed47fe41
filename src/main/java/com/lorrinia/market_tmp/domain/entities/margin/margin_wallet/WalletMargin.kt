/*
 * Holds one margin wallet read by Gson from snake_case keys and passed as a Parcelable; prices,
 * ratios and PnL stay strings. isOrderFilled checks the borrow amounts of both credits.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletMargin(
    @SerializedName("first_currency_credit")
    val firstCurrencyCredit: FirstCurrencyCredit,
    @SerializedName("second_currency_credit")
    val secondCurrencyCredit: SecondCurrencyCredit,
    @SerializedName("irt_pnl")
    val irtPnl: String,
    @SerializedName("risk_name")
    val riskName: String?,
    @SerializedName("debt_ratio")
    val debtRatio: String?,
    @SerializedName("leverage")
    val leverage: String?,
    @SerializedName("liquidation_price")
    val liquidationPrice: String?,
    @SerializedName("mark_price")
    val markPrice: String?
) : Parcelable {
    /**
     * Recomputed on each read; symbols "BTC" and "USDT" give "BTC_USDT".
     */
    val pairSymbol: String
        get() {
            return "${firstCurrencyCredit.currency.symbol}_${secondCurrencyCredit.currency.symbol}"
        }

    fun isOrderFilled(): Boolean {
        // A null or unparseable borrow counts as no debt; the result is true once either side is
        // above zero, e.g. "0" and "0.5" give true.
        val firstBorrow = firstCurrencyCredit.borrow?.toBigDecimalOrNull()
        if (firstBorrow != null && firstBorrow > BigDecimal.ZERO) return true

        val secondBorrow = secondCurrencyCredit.borrow?.toBigDecimalOrNull()
        if (secondBorrow != null && secondBorrow > BigDecimal.ZERO) return true

        return false
    }
}
