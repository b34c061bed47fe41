/*
 * Holds one currency credit entry from a margin wallet response, filled by Gson and passed between
 * Android components as a Parcelable. Each JSON key maps through @SerializedName to a nullable
 * field, so a missing key leaves that field null. Amounts, prices and values stay strings, and
 * callers parse them into numbers.
 */
package com.lorrinia.history.data.dto.easymarginwallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading from the constructor properties, so a newly added
 * property is carried automatically, and the nested Currency and Pair values must be parcelable
 * too.
 */
@Parcelize
data class FirstCurrencyCredit(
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
) : Parcelable
