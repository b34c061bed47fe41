/*
 * Holds one credit entry of a margin wallet as Gson parses it: amounts, borrow and interest, entry
 * prices, position and its value in IRT and USDT, with nested Currency and Pair objects. Unlike
 * RiskLevel it is not Parcelable.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName

/**
 * Numeric values arrive as strings, so callers must parse them before doing arithmetic, and any
 * key missing from the JSON leaves its property null.
 */
data class SecondCurrencyCredit(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("available_amount")
    val availableAmount: String?,
    @SerializedName("average_entry_price")
    val averageEntryPrice: String?,
    @SerializedName("borrow")
    val borrow: String?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("frozen_amount")
    val frozenAmount: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("genre_fa")
    val genreFa: String?,
    @SerializedName("interest")
    val interest: String?,
    @SerializedName("irt_average_entry_price")
    val irtAverageEntryPrice: String?,
    @SerializedName("irt_value")
    val irtValue: String?,
    @SerializedName("max_transfer_out_amount")
    val maxTransferOutAmount: String?,
    @SerializedName("pair")
    val pair: Pair?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("position_value")
    val positionValue: String?,
    @SerializedName("usdt_value")
    val usdtValue: String?
)
