/*
 * Gson-mapped isolated margin block nested in a position, holding debt, PnL figures and a credit
 * for each currency. Any field is left null when its JSON key is missing.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * id is a BigInteger, so ids beyond the Long range parse without loss, while prices and PnL stay
 * strings.
 */
data class IsolatedMargin(
    @SerializedName("break_even_point")
    val breakEvenPoint: Double?,
    @SerializedName("first_currency_credit")
    val firstCurrencyCredit: FirstCurrencyCredit?,
    @SerializedName("id")
    val id: BigInteger?,
    @SerializedName("irt_pnl")
    val irtPnl: String?,
    @SerializedName("mark_price")
    val markPrice: String?,
    @SerializedName("pnl_net")
    val pnlNet: String?,
    @SerializedName("pnl_percent")
    val pnlPercent: String?,
    @SerializedName("second_currency_credit")
    val secondCurrencyCredit: SecondCurrencyCredit?,
    @SerializedName("total_debt_amount")
    val totalDebtAmount: String?
)
