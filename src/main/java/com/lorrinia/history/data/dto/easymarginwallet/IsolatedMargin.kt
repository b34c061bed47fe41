/*
 * Holds one isolated-margin position as Gson reads it from snake_case JSON keys. Parcelize
 * generates the Parcelable code so it can pass through a Bundle. Every field is nullable, so a key
 * absent from the JSON can be held as null.
 */
package com.lorrinia.history.data.dto.easymarginwallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only breakEvenPoint is parsed as a number. PnL, mark price and debt stay Strings, so callers
 * must parse them before doing arithmetic.
 */
@Parcelize
data class IsolatedMargin(
    @SerializedName("break_even_point")
    val breakEvenPoint: Double?,
    @SerializedName("first_currency_credit")
    val firstCurrencyCredit: FirstCurrencyCredit?,
    @SerializedName("id")
    val id: Int?,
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
) : Parcelable
